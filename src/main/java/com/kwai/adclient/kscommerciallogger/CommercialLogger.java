/*
 * Process-wide logger that forwards LogEvent objects to an EventSink. Callers obtain the single
 * instance through getInstance and call init to set the config, sink, extra JSON and the debug and
 * enabled flags. log then inspects the event and, when a sink is present, passes it the event's
 * tag and string form. Calls to log made before init still pass the null check on the event, but
 * nothing is forwarded because the sink is still null.
 */
package com.kwai.adclient.kscommerciallogger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwai.adclient.kscommerciallogger.api.EventConfig;
import com.kwai.adclient.kscommerciallogger.api.EventSink;
import com.kwai.adclient.kscommerciallogger.model.LogEvent;

import org.json.JSONObject;

public final class CommercialLogger {
   private EventConfig config;
   private EventSink sink;
   private JSONObject extraJson;
   private boolean isDebug;
   private boolean enabled;

   private CommercialLogger() {
   }

   public static CommercialLogger getInstance() {
      return InstanceHolder.getInstance();
   }

   public final JSONObject getExtraJson() {
      return this.extraJson;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   /**
    * Every call overwrites all five settings, so a later call fully replaces an earlier
    * configuration, including setting extraJson back to null.
    */
   public final void init(@NonNull EventConfig config, @NonNull EventSink sink, @Nullable JSONObject extraJson, boolean isDebug, boolean enabled) {
      this.config = config;
      this.sink = sink;
      this.extraJson = extraJson;
      this.isDebug = isDebug;
      this.enabled = enabled;
   }

   public final boolean isDebug() {
      return this.isDebug;
   }

   /**
    * Runs only after init has supplied a non-null config; it hands the event's basic and extra
    * event lists to EventListUtils.inspect.
    */
   private void logEventDetails(@NonNull LogEvent event) {
      if (this.config != null) {
         if (event.getEventId() != null) {
            String value = event.getEventId().value;
         }

         if (event.getEventCategory() != null) {
            event.getEventCategory().getValue();
         }

         event.getEventDetails();
         EventListUtils.inspect(event.getBasicEvents());
         EventListUtils.inspect(event.getExtraEvents());
      }
   }

   /**
    * A null event is ignored. The sink is read into a local once, so the null check and the call
    * both use the same reference.
    */
   public final void log(LogEvent event) {
      if (event == null) {
         return;
      }
      this.logEventDetails(event);
      EventSink sink = this.sink;
      if (sink != null) {
         sink.log(event.getTag(), event.toString());
      }
   }

   // Lazily created singleton holder
   static final class InstanceHolder {
      /**
       * Created on the first getInstance call and reused for every later call.
       */
      private static CommercialLogger instance;

      public static CommercialLogger getInstance() {
         if (instance == null) {
            instance = new CommercialLogger();
         }

         return instance;
      }
   }
}
