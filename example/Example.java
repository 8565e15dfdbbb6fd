/*
 * Turns on two static flags of Callback through reflection, then calls its hooks as nested entry
 * and exit pairs and prints the two results the hooks return.
 */
import com.alvero.runtime.Callback;

public class Example {
  public static void main(String[] args) throws Exception {
    for (String flag : new String[] {"ourYJPAlloc", "ourYJPMethodEntryExit"}) {
      var field = Callback.class.getDeclaredField(flag);
      // setAccessible lets reflection write a field this class could not otherwise reach, and the
      // null target works only because the field is static.
      field.setAccessible(true);
      field.setBoolean(null, true);
    }
    Object obj = new Object();
    short id = 7, other = 8;
    System.out.println("yjpInitF: " + Callback.yjpInitF(obj, 42));
    // Opened here and closed at the last hook call, so the SQL and servlet pairs run nested inside
    // it.
    Callback.yjpMethodEntryF(id, other);
    Callback.yjpSQLEntry1(obj, id);
    Callback.yjpSQLExit1(obj, null, id);
    Callback.yjpServletEntry(obj, id);
    Callback.yjpServletExit(obj, id);
    Callback.yjpMethodExitF(id, other);
    System.out.println("yjpIsJ2EEClass: " + Callback.yjpIsJ2EEClass(obj));
  }
}
