import java.awt.Color;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

/**
 * A GLSL program for the shapes ShapeRenderer draws. The vertex stage passes the GUI position of
 * each vertex on, so the fragment stage works in the same units as the uniforms.
 */
public abstract class ShaderSet {
    private static final String VERTEX = "#version 120\nvarying vec2 pos;\nvoid main() {\n"
            + "    pos = gl_Vertex.xy;\n    gl_FrontColor = gl_Color;\n    gl_TexCoord[0] = gl_MultiTexCoord0;\n"
            + "    gl_Position = ftransform();\n}\n";
    private int program;
    private boolean failed;

    protected abstract String fragmentSource();

    /**
     * Compiles on first use (a GL context must exist). Returns false when the program cannot be
     * built, and then draws nothing through it.
     */
    public boolean begin() {
        if (this.program == 0 && !this.failed) {
            this.program = link(VERTEX, "#version 120\nvarying vec2 pos;\nuniform sampler2D tex;\n" + this.fragmentSource());
            this.failed = this.program == 0;
        }
        if (this.program == 0) {
            return false;
        }
        GL20.glUseProgram(this.program);
        return true;
    }

    public void end() {
        GL20.glUseProgram(0);
    }

    protected void set(String name, float... values) {
        if (this.program == 0) {
            return;
        }
        int location = GL20.glGetUniformLocation(this.program, name);
        switch (values.length) {
            case 1: GL20.glUniform1f(location, values[0]); break;
            case 2: GL20.glUniform2f(location, values[0], values[1]); break;
            case 3: GL20.glUniform3f(location, values[0], values[1], values[2]); break;
            default: GL20.glUniform4f(location, values[0], values[1], values[2], values[3]);
        }
    }

    protected void set(String name, Color color) {
        set(name, color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, color.getAlpha() / 255.0F);
    }

    private static int link(String vertex, String fragment) {
        int vs = compile(GL20.GL_VERTEX_SHADER, vertex);
        int fs = compile(GL20.GL_FRAGMENT_SHADER, fragment);
        if (vs == 0 || fs == 0) {
            return 0;
        }
        int id = GL20.glCreateProgram();
        GL20.glAttachShader(id, vs);
        GL20.glAttachShader(id, fs);
        GL20.glLinkProgram(id);
        GL20.glDeleteShader(vs);
        GL20.glDeleteShader(fs);
        if (GL20.glGetProgrami(id, GL20.GL_LINK_STATUS) == GL11.GL_FALSE) {
            Client.log(GL20.glGetProgramInfoLog(id, 1024));
            GL20.glDeleteProgram(id);
            return 0;
        }
        return id;
    }

    private static int compile(int type, String source) {
        int id = GL20.glCreateShader(type);
        GL20.glShaderSource(id, source);
        GL20.glCompileShader(id);
        if (GL20.glGetShaderi(id, GL20.GL_COMPILE_STATUS) == GL11.GL_FALSE) {
            Client.log(GL20.glGetShaderInfoLog(id, 1024));
            GL20.glDeleteShader(id);
            return 0;
        }
        return id;
    }
}
