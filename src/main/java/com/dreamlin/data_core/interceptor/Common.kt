package com.dreamlin.data_core.interceptor

object Common {

    /**
     * The common request headers, in insertion order.
     */
    val headers: MutableMap<String, String> = LinkedHashMap()
}
