package app.reflect

import bj.d_2
import bj.q_2
import gj.b_2

/** The class behind this reference; primitive types map to their boxed classes. */
val <T> b_2<T>.javaObjectType: Class<T> where T : Any
    get() {
        // Every b_2 here is assumed to be a d_2; any other implementation throws
        // ClassCastException.
        val type = (this as d_2).a() as Class<T>
        if (!type.isPrimitive) {
            return type
        }
        // Primitive classes are matched by keyword name and swapped for their wrappers, e.g. int
        // becomes Integer.
        return when (type.name) {
            "boolean" -> java.lang.Boolean::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "short" -> java.lang.Short::class.java
            "int" -> java.lang.Integer::class.java
            "float" -> java.lang.Float::class.java
            "long" -> java.lang.Long::class.java
            "double" -> java.lang.Double::class.java
            "void" -> java.lang.Void::class.java
            else -> type
        } as Class<T>
    }

/** Wraps this class as a [b_2]. */
val <T> Class<T>.kotlin: b_2<T> where T : Any
    get() = q_2.a(this) as b_2<T>
