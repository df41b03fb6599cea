/*
 * Implements CollectSpliterators.FlatMapSpliterator.Factory for long-valued flat-map spliterators.
 * It passes its arguments unchanged to the matching constructor.
 */
package graphql.com.google.common.collect;

import j$.util.Spliterator;

import java.util.function.Function;

public final class FlatMapSpliteratorOfLongFactory
    implements CollectSpliterators.FlatMapSpliterator.Factory {
  @Override
  public final Spliterator newFlatMapSpliterator(
      Spliterator fromSplit,
      Spliterator prefixSplit,
      Function function,
      int splitCharacteristics,
      long estSplitSize) {
    // fromSplit must be a Spliterator.OfLong. Any other spliterator type fails this cast with a
    // ClassCastException.
    return new CollectSpliterators.FlatMapSpliteratorOfLong(
        (Spliterator.OfLong) fromSplit,
        prefixSplit,
        function,
        splitCharacteristics,
        estSplitSize);
  }
}
