/*
 * Base for one operation that turns its params into an exception or a value.
 */
package com.dreamlin.data_core.interactor

import com.dreamlin.data_core.functional.Either

abstract class UseCase<in Params, out Type> {
    abstract suspend fun run(params: Params): Either<Exception, Type>
}
