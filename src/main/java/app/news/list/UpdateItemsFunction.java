/*
 * Lets a NewsAdapter be handed around as a one-argument Kotlin function, as NewsListStateObserver
 * does when passing list data to the adapter.
 */
package app.news.list;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to NewsAdapter.updateItems(List).
public final class UpdateItemsFunction extends
    FunctionReferenceImpl
    implements Function1 {

  public UpdateItemsFunction(Object obj) {
    // Arity 1, with the adapter as the bound receiver plus the owner class, method name and JVM
    // signature used for reflection and equality.
    super(1, obj,
        NewsAdapter.class, "updateItems", "updateItems(Ljava/util/List;)V", 0);
  }

  @Override
  public Object invoke(Object obj) {
    // A non-List argument throws ClassCastException here, before the adapter is touched.
    List list = (List) obj;
    ((NewsAdapter) this.receiver).updateItems(list);
    return Unit.INSTANCE;
  }
}
