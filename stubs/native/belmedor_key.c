/*
 * Stand-in for the native library "belmedor_key" that com.belmedor.aes.AesKey loads.
 *
 * It holds no key. Each getter answers the text of one file that the stand-in server
 * (stubs/server, StubServer) writes when it starts and makes its own key pairs:
 *   getLoginPublicKey   -> <dir>/login_public_key    (public key of the login/token pair)
 *   getBusDetailRsaPass -> <dir>/bus_rsa_public_key  (public key the bus answers are decrypted with)
 *   getBusDetailDesPass -> <dir>/bus_des_pass        (a pass of the server's making)
 * Each file holds the getter's answer as it is (the key text, Base64 once more, as the app's
 * callers decode it). <dir> is the system property belmedor.key.dir, else the environment
 * variable BELMEDOR_KEY_DIR, else target/stub-keys. A missing file gives null.
 * Built for this machine by the Maven build (pom.xml, execution "native-key") into target/native.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static void key_dir(JNIEnv *env, char *out, size_t size) {
    const char *dir = NULL;
    jstring value = NULL;
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = system == NULL ? NULL : (*env)->GetStaticMethodID(env, system,
            "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    if (getProperty != NULL) {
        value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
                (*env)->NewStringUTF(env, "belmedor.key.dir"));
    }
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        value = NULL;
    }
    if (value != NULL) {
        dir = (*env)->GetStringUTFChars(env, value, NULL);
        snprintf(out, size, "%s", dir);
        (*env)->ReleaseStringUTFChars(env, value, dir);
        return;
    }
    dir = getenv("BELMEDOR_KEY_DIR");
    snprintf(out, size, "%s", dir != NULL && dir[0] != '\0' ? dir : "target/stub-keys");
}

static jstring read_key(JNIEnv *env, const char *name) {
    char dir[4096], path[4352], text[16384];
    size_t length;
    FILE *file;
    key_dir(env, dir, sizeof dir);
    snprintf(path, sizeof path, "%s/%s", dir, name);
    file = fopen(path, "rb");
    if (file == NULL) {
        fprintf(stderr, "belmedor_key stand-in: no %s (start the stand-in server first)\n", path);
        return NULL;
    }
    length = fread(text, 1, sizeof text - 1, file);
    fclose(file);
    while (length > 0 && (text[length - 1] == '\n' || text[length - 1] == '\r')) {
        length--;
    }
    text[length] = '\0';
    return (*env)->NewStringUTF(env, text);
}

JNIEXPORT jstring JNICALL Java_com_belmedor_aes_AesKey_getLoginPublicKey(JNIEnv *env, jclass type) {
    return read_key(env, "login_public_key");
}

JNIEXPORT jstring JNICALL Java_com_belmedor_aes_AesKey_getBusDetailDesPass(JNIEnv *env, jclass type) {
    return read_key(env, "bus_des_pass");
}

JNIEXPORT jstring JNICALL Java_com_belmedor_aes_AesKey_getBusDetailRsaPass(JNIEnv *env, jclass type) {
    return read_key(env, "bus_rsa_public_key");
}
