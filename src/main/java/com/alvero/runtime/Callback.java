/*
 * Static callback entry points in three groups: plain methods that do nothing or return -1; "F"
 * variants that pass their arguments to private native methods only when the matching static flag
 * is true, and otherwise act like the plain ones; and public native methods called directly with
 * an object and a short id.
 */
package com.alvero.runtime;

public final class Callback {
  // Enable forwarding of the "F" callbacks to their native counterparts
  private static boolean ourYJPMethodEntryExit;
  /**
   * Gates only yjpInitF; both entry and exit forwarding read ourYJPMethodEntryExit instead.
   */
  private static boolean ourYJPAlloc;

  public static int yjpInit(Object obj, int value) {
    // yjpInitF also returns -1 when its flag is false, so callers see the same result either way.
    return -1;
  }

  public static void yjpMethodEntry(short first, short second) {}

  public static void yjpMethodExit(short first, short second) {}

  public static int yjpInitF(Object obj, int value) {
    if (ourYJPAlloc) {
      return yjpInit0(obj, value);
    }
    return -1;
  }

  /**
   * Entry and exit share one flag, so both forward or neither does.
   */
  public static void yjpMethodEntryF(short first, short second) {
    if (ourYJPMethodEntryExit) {
      yjpMethodEntry0(first, second);
    }
  }

  public static void yjpMethodExitF(short first, short second) {
    if (ourYJPMethodEntryExit) {
      yjpMethodExit0(first, second);
    }
  }

  private static native int yjpInit0(Object obj, int value);

  private static native void yjpMethodEntry0(short first, short second);

  private static native void yjpMethodExit0(short first, short second);

  /**
   * These public natives have no Java-side flag check, unlike the "F" methods.
   */
  public static native void yjpSQLEntry1(Object obj, short id);

  public static native void yjpSQLEntry2(Object obj, short id);

  public static native void yjpSQLEntry3(Object obj, short id);

  public static native void yjpSQLExit1(Object obj, Object result, short id);

  public static native void yjpSQLExit2(Object obj, short id);

  public static native void yjpSQLExit3(Object obj, short id);

  public static native void yjpServletEntry(Object obj, short id);

  public static native void yjpServletExit(Object obj, short id);

  public static native boolean yjpIsJ2EEClass(Object obj);
}
