package androidx.lifecycle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObserverTypeResolver{

  /**
   * Cached result of getObserverConstructorType per class, either 1 or 2. Every path of it stores
   * an entry before it returns normally, so each class is resolved once.
   */
  public static Map<Class<?>,Integer> callbackCache = new HashMap<>();
  /**
   * Constructor lists exist only for classes cached as 2. getObserverConstructorType reads a
   * supertype's list only after it returned 2 for it, so get never yields null there.
   */
  public static Map<Class<?>,List<Constructor<? extends GeneratedAdapter>>> classToAdapters = new HashMap<>();

  // Returns 2 when generated adapter constructors for the class are cached in classToAdapters,
  // 1 otherwise
  public static int getObserverConstructorType(final Class<?> klass){
    Integer type = callbackCache.get(klass);

    if(type != null){
      return type;
    }

    // Anonymous and local classes have no canonical name and go straight to 1.
    if(klass.getCanonicalName() != null){
      Constructor<? extends GeneratedAdapter> constructor;

      try{
        final Package classPackage = klass.getPackage();
        String name;
        String packageName;

        name = klass.getCanonicalName();
        packageName = classPackage != null ? classPackage.getName() : "";

        // The adapter name is built from the class name relative to its package, if it has one
        final boolean packagesMatch = !packageName.isEmpty();

        if(packagesMatch){
          // Example: com.x.Outer.Inner in package com.x becomes "Outer.Inner". The +1 drops the
          // separating dot.
          name = name.substring(packageName.length() + 1);
        }

        final String adapterClassName = getAdapterName(name);
        String qualifiedAdapterName;

        qualifiedAdapterName = packagesMatch ? packageName + '.' + adapterClassName : adapterClassName;

        // A missing adapter class is expected and falls through to scanning. An adapter without a
        // constructor taking klass fails with RuntimeException instead.
        final Class<?> aClass = Class.forName(qualifiedAdapterName);

        @SuppressWarnings("unchecked")
        final Constructor<? extends GeneratedAdapter> tmpConstructor = (Constructor<? extends GeneratedAdapter>) aClass.getDeclaredConstructor(klass);

        if(!tmpConstructor.isAccessible()){
          tmpConstructor.setAccessible(true);
        }
        constructor = tmpConstructor;
      }
      catch(final ClassNotFoundException e){
        constructor = null;
      }
      catch(final NoSuchMethodException e){
        throw new RuntimeException(e);
      }

      if(constructor != null){
        classToAdapters.put(klass, Collections.singletonList(constructor));
        callbackCache.put(klass, 2);
        return 2;
      }

      // The method scan and its cached result are shared through ClassesInfoCache.
      final ClassesInfoCache infoCache = ClassesInfoCache.sInstance;
      // Scans the declared methods once per class; a method signature naming a class absent at
      // runtime fails with IllegalArgumentException.
      final boolean hasMethods = infoCache.hasLifecycleMethods(klass);

      // A class with annotated methods ends as 1. A class without them takes its adapters from
      // LifecycleObserver supertypes.
      if(!hasMethods){
        Class<?> superclass = klass.getSuperclass();
        List<Constructor<? extends GeneratedAdapter>> adapterConstructors = null;

        if(superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)){
          // One supertype resolving to 1 forces this class to 1 as well.
          if(getObserverConstructorType(superclass) == 1){
            callbackCache.put(klass, 1);
            return 1;
          }
          // This copies the list, because the cached one may be an immutable singletonList and
          // must not gain interface entries.
          adapterConstructors = new ArrayList<>(classToAdapters.get(superclass));
        }

        for(Class<?> intrface : klass.getInterfaces()){
          if(!(intrface != null && LifecycleObserver.class.isAssignableFrom(intrface))){
            continue;
          }
          if(getObserverConstructorType(intrface) == 1){
            callbackCache.put(klass, 1);
            return 1;
          }
          if(adapterConstructors == null){
            adapterConstructors = new ArrayList<>();
          }
          // Superclass constructors come first, then interfaces in getInterfaces order. Duplicates
          // are kept.
          adapterConstructors.addAll(classToAdapters.get(intrface));
        }

        // Null here means no observer supertype was found, so the class falls through to 1.
        if(adapterConstructors != null){
          classToAdapters.put(klass, adapterConstructors);
          callbackCache.put(klass, 2);
          return 2;
        }
      }
    }

    callbackCache.put(klass, 1);
    return 1;
  }

  /**
   * Every reflective failure is wrapped in RuntimeException. An exception thrown by the adapter
   * constructor arrives as the cause of InvocationTargetException.
   */
  public static GeneratedAdapter createGeneratedAdapter(Constructor<? extends GeneratedAdapter> constructor,
                                               Object object) {
    try {
      return constructor.newInstance(object);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    } catch (InstantiationException e) {
      throw new RuntimeException(e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    }
  }

  public static String getAdapterName(final String className) {
     // Example: "Outer.Inner" gives "Outer_Inner_LifecycleAdapter".
     return className.replace(".", "_") + "_LifecycleAdapter";
  }
}
