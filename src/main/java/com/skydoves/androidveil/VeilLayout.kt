package com.skydoves.androidveil

import com.facebook.shimmer.Shimmer

/**
 * Creates [Shimmer] through kotlin dsl.
 *
 * @param block the applied Shimmer.
 *
 * @return a [Shimmer].
 */
fun alphaShimmer(block: Shimmer.AlphaHighlightBuilder.() -> Unit): Shimmer {
  val builder = Shimmer.AlphaHighlightBuilder()
  // The block runs on the builder before build(), so every setting it makes is part of the
  // returned Shimmer.
  block(builder)
  return builder.build()
}

/**
 * Creates [Shimmer] through kotlin dsl.
 *
 * @param block the applied Shimmer.
 *
 * @return a [Shimmer].
 */
fun colorShimmer(block: Shimmer.ColorHighlightBuilder.() -> Unit): Shimmer {
  val builder = Shimmer.ColorHighlightBuilder()
  block(builder)
  return builder.build()
}
