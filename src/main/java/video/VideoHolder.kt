/*
 * Holds one process-wide currentVideo that any caller can read or replace, null meaning none. The
 * market-list hooks accept nullable lists.
 */
package video

import com.hndk.gbzw.entity.MarketList
import com.hndk.gbzw.entity.SimpleVideoBean

object VideoHolder {

    var currentVideo: SimpleVideoBean? = null


    fun onMarketListFetched(marketList: MarketList?) {

    }

    fun onMarketListCached(marketList: MarketList?) {
    }

    fun onMarketListRefreshed(marketList: MarketList?) {
    }

    fun onMarketListSelected(marketList: MarketList?) {
    }


}
