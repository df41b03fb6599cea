/*
 * Implements CollectSpliterators.FlatMapSpliterator.Factory for int-valued flat-map spliterators.
 * It passes its arguments unchanged to the matching constructor.
 */
package graphql.com.google.common.collect;

import j$.util.Spliterator;

import java.util.function.Function;

public final class FlatMapSpliteratorOfIntFactory
    implements CollectSpliterators.FlatMapSpliterator.Factory {
  @Override
  public final Spliterator newFlatMapSpliterator(
      Spliterator fromSplit,
      Spliterator prefixSplit,
      Function function,
      int splitCharacteristics,
      long estSplitSize) {
    // fromSplit must be a Spliterator.OfInt. Any other spliterator type fails this cast with a
    // ClassCastException.
    return new CollectSpliterators.FlatMapSpliteratorOfInt(
        (Spliterator.OfInt) fromSplit,
        prefixSplit,
        function,
        splitCharacteristics,
        estSplitSize);
  }
}
