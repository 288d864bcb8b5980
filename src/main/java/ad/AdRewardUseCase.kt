/*
 * Wraps AdRepository.fetchReward as a UseCase, so its run passes the reward params through and
 * returns the repository's Either unchanged.
 */
package ad

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.hndk.gbzw.entity.AdReward
import com.hndk.gbzw.helper.ad.report.AdRepository

class AdRewardUseCase(private val repository: AdRepository) :
    UseCase<AdRepository.RewardParams, AdReward>() {
    override suspend fun run(params: AdRepository.RewardParams): Either<Exception, AdReward> {
        return repository.fetchReward(params)
    }
}
