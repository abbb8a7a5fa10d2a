package com.eldelor.shologuti.baghchal.goatvstiger.damru;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

import java.nio.IntBuffer;

/**
 * Test stand-in for the GPU behind android.opengl.GLES20: besides Robolectric's int[] answers,
 * the IntBuffer forms that libGDX uses report shaders compiled and programs linked, and
 * glGetString names a GL ES 2.0 version.
 */
@Implements(GLES20.class)
public class ShadowGLES20Buffers extends ShadowGLES20 {
	@Implementation
	protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
		params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? 1 : 0);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? 1 : 0);
	}

	@Implementation
	protected static String glGetString(int name) {
		return "OpenGL ES 2.0";
	}
}
