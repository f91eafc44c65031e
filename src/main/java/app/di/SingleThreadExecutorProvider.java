/*
 * Creates a new single-thread ExecutorService on every get(). Its one worker runs submitted tasks
 * one at a time in submission order. The module is only null-checked.
 */
package app.di;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SingleThreadExecutorProvider implements Provider {
   public final ProviderModule config;

   public SingleThreadExecutorProvider(ProviderModule config) {
      this.config = config;
   }

   @Override
   public Object get() {
      Objects.requireNonNull(this.config);
      ExecutorService service = Executors.newSingleThreadExecutor();
      Intrinsics.checkNotNullExpressionValue(service, "newSingleThreadExecutor()");
      return service;
   }
}
