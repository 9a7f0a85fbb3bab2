/*
 * Declares a class with no members that implements Java's Serializable, so its instances can be
 * serialized.
 */
package com.mitatro.android.jiubang.v2.entity

import java.io.Serializable

class RewardRank : Serializable
