/* Stand-in for my_native_lib, the native library that holds MyNativeClass's licence strings. It holds
   none: each getter answers an empty string (no licence). */
#include <jni.h>

static jstring noLicence(JNIEnv *env) { return (*env)->NewStringUTF(env, ""); }

JNIEXPORT jstring JNICALL Java_com_garrilin_mynative_MyNativeClass_getBethelLicence(JNIEnv *env, jobject self) { return noLicence(env); }
JNIEXPORT jstring JNICALL Java_com_garrilin_mynative_MyNativeClass_getHerflixLicence(JNIEnv *env, jobject self) { return noLicence(env); }
JNIEXPORT jstring JNICALL Java_com_garrilin_mynative_MyNativeClass_getEmmanuelLicence(JNIEnv *env, jobject self) { return noLicence(env); }
