/* Stand-in for the game's native library libcocos2dcpp: the natives that JniUtil declares, doing nothing. */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_util_JniUtil_onResume(JNIEnv *env, jclass cls) {
}

JNIEXPORT void JNICALL Java_com_util_JniUtil_onPause(JNIEnv *env, jclass cls) {
}
