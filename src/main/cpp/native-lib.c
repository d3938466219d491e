/* native-lib: the address of each app's link file on the app's server.
   SERVER is a build setting (the pom's aio.server). */
#include <jni.h>

#define LINK(cls, method, file) \
	JNIEXPORT jstring JNICALL Java_com_project_aio_##cls##_##method(JNIEnv *env, jclass clazz) { \
		return (*env)->NewStringUTF(env, SERVER "/" file); \
	}

LINK(TvqActivity, appone, "tvq.txt")
LINK(SmartersActivity, apptwo, "smart.txt")
LINK(XcActivity, appthree, "xc.txt")
LINK(ParadoxActivity, appfour, "paradox.txt")
LINK(TiviActivity, appfive, "tivi.txt")
LINK(FlexiActivity, appsix, "flexi.txt")
LINK(ZenixActivity, appseven, "zenix.txt")
