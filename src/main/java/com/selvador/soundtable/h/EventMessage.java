/*
 * Immutable event value that carries a required action string, an optional payload object and an
 * int argument that defaults to -1 when a constructor leaves it out. Two messages are equal, and
 * hash alike, only when all three fields match, so they can be compared or used as keys by value.
 */
package com.selvador.soundtable.h;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 事件信息
 */
public final class EventMessage {
    private final String action;
    private final Object obj;
    /**
     * -1 means no argument was given, because both short constructors and the mask constructor
     * fill it in when the caller omits it.
     */
    private final int arg;

    public EventMessage(String action, Object obj, int arg) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        this.action = action;
        this.obj = obj;
        this.arg = arg;
    }

    /**
     * Each set bit in mask marks an omitted argument: bit 2 replaces obj with null and bit 4
     * replaces arg with -1. For example, mask 6 gives (action, null, -1) whatever obj and arg were
     * passed.
     */
    public /* synthetic */ EventMessage(String action, Object obj, int arg, int mask, DefaultConstructorMarker marker) {
        this(action, (mask & 2) != 0 ? null : obj, (mask & 4) != 0 ? -1 : arg);
    }

    public EventMessage(String action) {
        this(action, null, -1);
    }

    public EventMessage(String action, Object obj) {
        this(action, obj, -1);
    }

    public final String getAction() {
        return this.action;
    }

    public final int getArg() {
        return this.arg;
    }

    public final Object getObj() {
        return this.obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EventMessage)) return false;
        EventMessage other = (EventMessage) o;
        return Intrinsics.areEqual(this.action, other.action) && Intrinsics.areEqual(this.obj, other.obj) && this.arg == other.arg;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the three fields. For example, an action with hash 5, a
        // null obj and arg -1 gives ((5*31)+0)*31 + (-1) = 4804.
        int result = (this.action != null ? this.action.hashCode() : 0) * 31;
        result = (result + (this.obj != null ? this.obj.hashCode() : 0)) * 31;
        return result + this.arg;
    }

    @Override
    public String toString() {
        return "EventMessage(action=" + this.action + ", obj=" + this.obj + ", arg=" + this.arg + ")";
    }
}
