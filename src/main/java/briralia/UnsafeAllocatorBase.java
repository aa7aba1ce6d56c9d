/*
 * Provides INSTANCE, one shared allocator that creates objects of a class through
 * allocateInstance, chosen once when this class loads. The static block keeps the first strategy
 * whose reflective setup succeeds. Setup failures are caught and only decide which subclass is
 * used; errors during allocation come from the chosen subclass.
 */
package briralia;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class UnsafeAllocatorBase {

   public static final UnsafeAllocatorBase INSTANCE;


   /**
    * Implementations may propagate the reflective exceptions raised by the underlying call.
    */
   public abstract Object allocateInstance(Class type) throws IllegalAccessException, InvocationTargetException;

   // Tries sun.misc.Unsafe first, then ObjectStreamClass, then ObjectInputStream, then a plain fallback.
   static {
      UnsafeAllocatorBase allocator;
      try {
         Class unsafeClass = Class.forName("sun.misc.Unsafe");
         Field theUnsafeField = unsafeClass.getDeclaredField("theUnsafe");
         theUnsafeField.setAccessible(true);
         Object unsafe = theUnsafeField.get((Object)null);
         Method allocateMethod = unsafeClass.getMethod("allocateInstance", new Class[]{Class.class});
         allocator = new UnsafeInstanceAllocator(allocateMethod, unsafe);
      } catch (Exception unsafeError) {
         try {
            Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", new Class[]{Class.class});
            getConstructorId.setAccessible(true);
            // Gets the constructor id for Object, which ReflectiveAllocator later passes along
            // with the class to newInstance.
            int constructorId = ((Integer)getConstructorId.invoke((Object)null, new Object[]{Object.class})).intValue();
            Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Integer.TYPE});
            newInstance.setAccessible(true);
            allocator = new ReflectiveAllocator(constructorId, newInstance);
         } catch (Exception streamClassError) {
            try {
               Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Class.class});
               newInstance.setAccessible(true);
               allocator = new ReflectiveUnsafeAllocator(newInstance);
            } catch (Exception inputStreamError) {
               allocator = new FallbackInstanceAllocator();
            }
         }
      }

      INSTANCE = allocator;
   }
}
