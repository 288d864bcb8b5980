/*
 * Empty class with no fields or members, so it holds no data.
 */
package com.hndk.gbzw.entity

class SimpleVideoBean
