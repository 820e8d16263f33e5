/*
 * Wraps a reflective Type for use as a key: the constructor canonicalizes it once, caches its raw
 * class and hash, and equals compares canonical forms through TypeResolver.typesEqual.
 */
package app.types;

import reflection.TypeResolver;

import java.lang.reflect.Type;
import java.util.Objects;

public final class TypeKey {

    public final Type type;
    public final Class<?> rawType;
    public final int typeHash;

    public TypeKey(Type type) {
        // A null type fails here, before canonicalization runs.
        Objects.requireNonNull(type);
        type = TypeResolver.canonicalize(type);
        this.type = type;
        this.rawType = TypeResolver.getRawType(type);
        this.typeHash = type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TypeKey) {
            Type a = ((TypeKey) o).type;
            Type b = this.type;
            return TypeResolver.typesEqual(b, a);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.typeHash;
    }

    @Override
    public final String toString() {
        return TypeResolver.typeToString(this.type);
    }
}
