/*
 * Holds either a concurrent map or a list, chosen by the constructor. The no-argument form is used
 * as a map of query info by SignalRecorder. The capacity form backs add and addAll.
 */
package signals;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class ItemBuffer {
   // A ConcurrentHashMap or an ArrayList, depending on the constructor used.
   public final Serializable items;

   public ItemBuffer() {
      this.items = new ConcurrentHashMap();
   }

   public ItemBuffer(int capacity) {
      this.items = new ArrayList(capacity);
   }

   /**
    * Precondition: the instance must be built with a capacity. On the map-backed form, the cast
    * throws ClassCastException.
    */
   public void add(Object item) {
      ((ArrayList)this.items).add(item);
   }

   // Adds every element of an array, collection, iterable or iterator.
   public void addAll(Object items) {
      // A null argument is ignored.
      if (items != null) {
         ArrayList list = (ArrayList)this.items;
         if (items instanceof Object[]) {
            int length = ((Object[])items).length;
            // An empty array returns at once, before the list is touched.
            if (length <= 0) {
               return;
            }

            // Reserves room once for the whole array. For example, 3 existing items plus 5 new
            // ones gives a capacity of 8.
            list.ensureCapacity(length + list.size());
            Collections.addAll(list, (Object[])items);
         } else if (items instanceof Collection) {
            list.addAll((Collection)items);
         } else if (items instanceof Iterable) {
            Iterator iterator = ((Iterable)items).iterator();

            while(iterator.hasNext()) {
               list.add(iterator.next());
            }
         } else {
            // Any other type, such as a String, throws without changing the list.
            if (!(items instanceof Iterator)) {
               throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(items.getClass()));
            }

            Iterator iterator = (Iterator)items;

            while(iterator.hasNext()) {
               list.add(iterator.next());
            }
         }

      }
   }
}
