package graphql.com.google.common.collect;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Passes the element taken from the source spliterator in tryAdvance back to the
 * owning spliterator.
 */
public final class TryAdvanceConsumer implements Consumer {
  public final CollectSpliterators.FlatMapSpliteratorOfPrimitive owner;

  public TryAdvanceConsumer(CollectSpliterators.FlatMapSpliteratorOfPrimitive owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object v) {
    // Unlike ForEachRemainingConsumer, no action is captured here; only the element is handed back
    // to the owner.
    owner.tryAdvanceWithMapped(v);
  }

  public Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
