/*
 * Implements CollectSpliterators.FlatMapSpliterator.Factory for object-valued flat-map
 * spliterators. It passes its arguments unchanged to the constructor.
 */
package graphql.com.google.common.collect;

import j$.util.Spliterator;

import java.util.function.Function;

public final class FlatMapSpliteratorOfObjectFactory
    implements CollectSpliterators.FlatMapSpliterator.Factory {
  @Override
  public final Spliterator newFlatMapSpliterator(
      Spliterator fromSplit,
      Spliterator prefixSplit,
      Function function,
      int splitCharacteristics,
      long estSplitSize) {
    // Unlike the primitive factories, this one needs no cast, because the constructor accepts
    // fromSplit as a plain Spliterator.
    return new CollectSpliterators.FlatMapSpliteratorOfObject(
        fromSplit, prefixSplit, function, splitCharacteristics, estSplitSize);
  }
}
