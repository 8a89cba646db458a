/*
 * Process-wide cache of message schemas keyed by message class. Schemas come from a factory chosen
 * once in the constructor, which is a reflectively loaded class when one can be instantiated and
 * MessageSchemaFactory otherwise.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ConcurrentMap;

public final class ProtoSchemaRegistry2 {
   public static final ProtoSchemaRegistry2 DEFAULT = new ProtoSchemaRegistry2();
   public final ConcurrentMap<Class<?>, Service<?>> schemaCache = new ConcurrentHashMap();
   public final ServiceFactory7 schemaFactory;

   public ProtoSchemaRegistry2() {
      ServiceFactory7 loaded = null;
      String[] classNames = new String[]{"com.google.protobuf.AndroidProto3SchemaFactory"};
      int index = 0;
      int last;
      for(last = classNames.length - 1; index <= last; ++index) {
         ServiceFactory7 candidate = loadSchemaFactory(classNames[0]);
         loaded = candidate;
         if (candidate != null) {
            break;
         }
      }

      ServiceFactory7 factory = loaded;
      if (loaded == null) {
         factory = new MessageSchemaFactory();
      }

      this.schemaFactory = factory;
   }

   public static ProtoSchemaRegistry2 getInstance() {
      return DEFAULT;
   }

   public static ServiceFactory7 loadSchemaFactory(String className) {
      try {
         // Any failure, such as an absent class or constructor, yields null so the caller can fall
         // back.
         return (ServiceFactory7)Class.forName(className).getConstructor().newInstance();
      } catch (Throwable e) {
         return null;
      }
   }

   public final <T> Service<T> getSchema(Class<T> messageType) {
      ProtoChecks.checkNotNull(messageType, "messageType");
      Service<T> schema = (Service<T>)this.schemaCache.get(messageType);
      // On a miss the schema is built outside the map; putIfAbsent returns null when this call
      // stored it, otherwise the earlier entry, so racing callers end up sharing one schema per
      // class.
      if (schema == null) {
         Service<T> created = this.schemaFactory.createService(messageType);
         ProtoChecks.checkNotNull(messageType, "messageType");
         ProtoChecks.checkNotNull(created, "schema");
         schema = (Service<T>)this.schemaCache.putIfAbsent(messageType, created);
         if (schema == null) {
            return created;
         }
      }

      return schema;
   }

   public final <T> Service<T> getSchemaForMessage(T message) {
      // Uses the runtime class, so a subclass instance gets its own schema; a null message throws
      // NullPointerException.
      return (Service<T>)this.getSchema(message.getClass());
   }
}
