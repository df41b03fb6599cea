/*
 * Keeps, for each thread, a set of argument names for each type name; getAndClear returns a type's
 * set and removes it.
 */
package com.netflix.graphql.dgs.codegen

object DefaultTracker {
    val defaults = ThreadLocal.withInitial { mutableMapOf<String, MutableSet<String>>() }

    fun add(type: String, arg: String) {
        defaults.get().computeIfAbsent(type) { mutableSetOf() }.add(arg)
    }

    fun getAndClear(type: String) = defaults.get().remove(type) ?: setOf()
}
