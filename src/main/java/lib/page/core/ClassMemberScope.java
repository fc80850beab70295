/*
 * Presents the functions, fields and nested classes of a class descriptor as a member scope,
 * keeping only members that a caller-supplied filter accepts. The constructor builds three
 * name-keyed maps once, and all lookups by name read those maps. Functions also exclude the
 * standard Object members. The function and variable name sets are recomputed from the class on
 * each call, while nested class names come from the map's keys.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClassMemberScope implements MemberScope {
   public final ClassDescriptor jClass;
   /**
    * Applied to functions, fields and nested classes alike; its result is cast to Boolean, so it
    * must return a non-null Boolean.
    */
   public final Function1 memberFilter;
   // Accepts members passing the filter, excluding the standard Object members
   public final Function1 functionFilter = (Function1)(new Function1() {
      public final Boolean isValid(FunctionDescriptor m) {
         Intrinsics.checkNotNullParameter(m, "m");
         // The Object-member check runs only for functions the filter has already accepted.
         return (Boolean)ClassMemberScope.this.memberFilter.invoke(m) && !ObjectMethodsKt.isStandardObjectMember(m);
      }

      @Override
      public Object invoke(Object o) {
         return this.isValid((FunctionDescriptor)o);
      }
   });
   /**
    * Maps each name to all accepted overloads with that name, in the order getFunctions returns
    * them.
    */
   public final Map functionsByName;
   /**
    * Holds one field per name; when two fields share a name, the later one replaces the earlier.
    */
   public final Map fieldsByName;
   public final Map nestedClassesByName;

   @Override
   public Set getFunctionNames() {
      // Rebuilt from the class on every call, whereas getContributedFunctions reads the map
      // captured at construction.
      Sequence functions = SequencesKt.filter(CollectionsKt.asSequence((Iterable)this.jClass.getFunctions()), this.functionFilter);
      LinkedHashSet names = new LinkedHashSet();
      for (Iterator iterator = functions.iterator(); iterator.hasNext();) {
         FunctionDescriptor function = (FunctionDescriptor)iterator.next();
         names.add(function.getName());
      }
      return names;
   }

   @Override
   public Collection getContributedFunctions(Name name) {
      Intrinsics.checkNotNullParameter(name, "name");
      List functions = (List)this.functionsByName.get(name);
      // An unknown name gives an empty list, never null.
      return (Collection)(functions != null ? functions : CollectionsKt.emptyList());
   }

   @Override
   public Set getNestedClassNames() {
      // A LinkedHashMap's key set is a live view, so changes to the returned set also change the
      // map.
      return this.nestedClassesByName.keySet();
   }

   @Override
   public ClassifierDescriptor getNestedClass(Name name) {
      Intrinsics.checkNotNullParameter(name, "name");
      // Returns null when no accepted nested class has this name.
      return (ClassifierDescriptor)this.nestedClassesByName.get(name);
   }

   @Override
   public Set getVariableNames() {
      // Fields pass only the member filter; the Object-member exclusion applies to functions
      // alone.
      Sequence fields = SequencesKt.filter(CollectionsKt.asSequence((Iterable)this.jClass.getFields()), this.memberFilter);
      LinkedHashSet names = new LinkedHashSet();
      for (Iterator iterator = fields.iterator(); iterator.hasNext();) {
         FieldDescriptor field = (FieldDescriptor)iterator.next();
         names.add(field.getName());
      }
      return names;
   }

   @Override
   public FieldDescriptor getContributedVariable(Name name) {
      Intrinsics.checkNotNullParameter(name, "name");
      // Returns null for an unknown or filtered-out name.
      return (FieldDescriptor)this.fieldsByName.get(name);
   }

   public ClassMemberScope(ClassDescriptor jClass, Function1 memberFilter) {
      Intrinsics.checkNotNullParameter(jClass, "jClass");
      Intrinsics.checkNotNullParameter(memberFilter, "memberFilter");
      this.jClass = jClass;
      this.memberFilter = memberFilter;

      // Group the accepted functions by name, keeping overloads together
      Sequence functions = SequencesKt.filter(CollectionsKt.asSequence((Iterable)jClass.getFunctions()), this.functionFilter);
      Map functionsByName = new LinkedHashMap();
      for (Iterator functionIterator = functions.iterator(); functionIterator.hasNext();) {
         Object function = functionIterator.next();
         Name functionName = ((FunctionDescriptor)function).getName();
         // Example: accepted foo(int), foo(String) and bar() give {foo: [both foo overloads], bar:
         // [bar]}.
         Object overloads = functionsByName.get(functionName);
         if (overloads == null) {
            overloads = new ArrayList();
            functionsByName.put(functionName, overloads);
         }
         ((List)overloads).add(function);
      }

      this.functionsByName = functionsByName;
      Sequence fields = SequencesKt.filter(CollectionsKt.asSequence((Iterable)this.jClass.getFields()), this.memberFilter);
      Map fieldsByName = new LinkedHashMap();
      for (Iterator fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
         Object field = fieldIterator.next();
         fieldsByName.put(((FieldDescriptor)field).getName(), field);
      }

      this.fieldsByName = fieldsByName;
      Iterable nestedClasses = (Iterable)this.jClass.getNestedClasses();
      Function1 filter = this.memberFilter;
      ArrayList acceptedNestedClasses = new ArrayList();
      for (Object nestedClass : nestedClasses) {
         // A null filter result would throw NullPointerException when unboxed here.
         if ((Boolean)filter.invoke(nestedClass)) {
            acceptedNestedClasses.add(nestedClass);
         }
      }

      // The capacity is derived from the accepted count and is never less than 16.
      int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(acceptedNestedClasses, 10)), 16);
      Map nestedClassesByName = new LinkedHashMap(capacity);
      Iterator nestedClassIterator = acceptedNestedClasses.iterator();

      while(nestedClassIterator.hasNext()) {
         Object nestedClass = nestedClassIterator.next();
         // As with fields, a later nested class with the same name replaces the earlier one.
         nestedClassesByName.put(((ClassifierDescriptor)nestedClass).getName(), nestedClass);
      }

      this.nestedClassesByName = nestedClassesByName;
   }
}
