package app.reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/** The class behind this reference; primitive types map to their boxed classes. */
val <T> KClass<T>.javaObjectType: Class<T> where T : Any
    get() {
        // Every KClass here is assumed to be a ClassBasedDeclarationContainer; any other implementation throws
        // ClassCastException.
        return boxed((this as ClassBasedDeclarationContainer).jClass as Class<T>)
    }

/** Outside the extension, so that `java` below names the package, not the receiver's class. */
private fun <T> boxed(type: Class<T>): Class<T> {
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

/** Wraps this class as a [KClass]. */
val <T> Class<T>.kotlin: KClass<T> where T : Any
    get() = Reflection.getOrCreateKotlinClass(this) as KClass<T>
