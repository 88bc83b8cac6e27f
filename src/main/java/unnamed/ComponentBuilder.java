/*
 * Collects four dependencies through chained setters and turns them into an AdComponentImpl in
 * build. Context and clock reject null as soon as they are set. Storage and dispatcher accept null
 * at set time. Build passes all four to BuilderChecks.requireSet before constructing, so every
 * setter should be given a value first.
 */
package unnamed;

import android.content.Context;

public final class ComponentBuilder {
   public Context context;
   public Clock clock;
   public Storage storage;
   public Dispatcher dispatcher;

   /**
    * The marker argument is ignored; it only selects this constructor.
    */
   public ComponentBuilder(BuilderMarker marker) {
   }

   public final ComponentBuilder setContext(Context context) {
      if(context == null) {
         throw new NullPointerException();
      } else {
         this.context = context;
         return this;
      }
   }

   public final ComponentBuilder setClock(Clock clock) {
      if(clock == null) {
         throw new NullPointerException();
      } else {
         this.clock = clock;
         return this;
      }
   }

   public final ComponentBuilder setStorage(Storage storage) {
      this.storage = storage;
      return this;
   }

   public final ComponentBuilder setDispatcher(Dispatcher dispatcher) {
      this.dispatcher = dispatcher;
      return this;
   }

   public final AdComponent build() {
      BuilderChecks.requireSet(this.context, Context.class);
      BuilderChecks.requireSet(this.clock, Clock.class);
      BuilderChecks.requireSet(this.storage, Storage.class);
      BuilderChecks.requireSet(this.dispatcher, Dispatcher.class);
      // The trailing null is passed as the component constructor's last argument.
      return new AdComponentImpl(this.context, this.clock, this.storage, this.dispatcher, null);
   }
}
