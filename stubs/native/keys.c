/*
 * Stand-in for the native "keys" library that SettingsActivity loads: it hides the sign-in
 * secrets, which are not rebuilt here. Each getter returns an empty string (no secret, nothing
 * decoded). pom.xml compiles this into target/native/libkeys.so for the machine it runs on.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_sollavik_mobile_printplugin_activity_SettingsActivity_getCIDOauth2(JNIEnv *env, jclass cls)
{
	return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_sollavik_mobile_printplugin_activity_SettingsActivity_getCSOauth2(JNIEnv *env, jclass cls)
{
	return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_sollavik_mobile_printplugin_activity_SettingsActivity_getRURLOauth2(JNIEnv *env, jclass cls)
{
	return (*env)->NewStringUTF(env, "");
}
