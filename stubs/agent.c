/* A stand-in for the profiler's native agent: it prints each call of Callback's natives. */
#include <jni.h>
#include <stdio.h>

#define CB(type, name, ...) \
  JNIEXPORT type JNICALL Java_com_alvero_runtime_Callback_##name(JNIEnv *env, jclass cls, __VA_ARGS__)
#define SAY(...) (printf(__VA_ARGS__), fflush(stdout))
#define PAIR(name) CB(void, name, jshort first, jshort second) { SAY(#name " %d %d\n", first, second); }
#define ID(name, ...) CB(void, name, jobject obj, __VA_ARGS__ jshort id) { SAY(#name " %d\n", id); }

JNIEXPORT jint JNICALL Agent_OnLoad(JavaVM *vm, char *options, void *reserved) { return 0; }

CB(jint, yjpInit0, jobject obj, jint value) {
  SAY("yjpInit0 %d\n", value);
  return value;
}
PAIR(yjpMethodEntry0)
PAIR(yjpMethodExit0)
ID(yjpSQLEntry1)
ID(yjpSQLEntry2)
ID(yjpSQLEntry3)
ID(yjpSQLExit1, jobject result,)
ID(yjpSQLExit2)
ID(yjpSQLExit3)
ID(yjpServletEntry)
ID(yjpServletExit)
CB(jboolean, yjpIsJ2EEClass, jobject obj) { return obj != NULL; }
