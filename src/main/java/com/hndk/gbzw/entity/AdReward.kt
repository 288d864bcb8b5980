/*
 * Reward amount for an ad, as parsed from the server's JSON.
 */
package com.hndk.gbzw.entity

data class AdReward(val amount: Int)
