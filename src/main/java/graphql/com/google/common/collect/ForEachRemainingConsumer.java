package graphql.com.google.common.collect;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Passes each element of the source spliterator, together with the captured action,
 * back to the owning spliterator in forEachRemaining.
 */
public final class ForEachRemainingConsumer implements Consumer {
  public final CollectSpliterators.FlatMapSpliteratorOfPrimitive owner;
  public final Object action;

  public ForEachRemainingConsumer(
      CollectSpliterators.FlatMapSpliteratorOfPrimitive owner, Object action) {
    this.owner = owner;
    this.action = action;
  }

  @Override
  public final void accept(Object t) {
    // Every source element goes to the owner with the same captured action, so one consumer serves
    // a whole forEachRemaining pass.
    owner.forEachWithMapped(action, t);
  }

  public Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
