/*
 * Base for GWT Maven goals: holds the module, home page, source directory and runtime classpath
 * settings, and builds command lines, kept as string lists, that run GWT's compiler or development
 * mode in a child JVM. A goal creates a GWTCompiler or GWTShell, calls configure, then run.
 */
package org.codehaus.mojo.gwt;

import java.io.*;
import java.util.*;
import org.apache.maven.plugin.*;

/** Base of the GWT goals. */
public abstract class AbstractGWTMojo extends AbstractMojo {
    /** @parameter property="gwt.module" */ private String moduleName;
    /** @parameter */ private String homePage = "index.html";
    /** @parameter default-value="${project.build.sourceDirectory}" */ private String sourceDirectory;
    /** @parameter default-value="${project.runtimeClasspathElements}" */ private List<String> classpath;

    String getModuleName() { return moduleName; }
    String getHomePage() { return homePage; }

    void configure(GWTCompiler gwt, boolean flag) {
        // Index 2 falls just after "-cp", so the source directory joined with the classpath
        // becomes its value; call once, before run.
        gwt.add(2, sourceDirectory + File.pathSeparator + String.join(File.pathSeparator, classpath));
    }

    /** Runs GWT's compiler in its own JVM: GWT calls System.exit. */
    static class GWTCompiler extends ArrayList<String> {
        static GWTCompiler create(String module) {
            GWTCompiler gwt = new GWTCompiler();
            // "-cp" is left without its value until configure inserts it.
            Collections.addAll(gwt, "java", "-cp", "com.google.gwt.dev.Compiler", module);
            return gwt;
        }

        void run() throws MojoExecutionException {
            try {
                // Child output goes to Maven's console; a nonzero exit, failed start or
                // interruption becomes a MojoExecutionException.
                if (new ProcessBuilder(this).inheritIO().start().waitFor() != 0) {
                    throw new Exception();
                }
            } catch (Exception e) {
                throw new MojoExecutionException("GWT failed", e);
            }
        }
    }

    /** Runs GWT's development mode. */
    static class GWTShell extends GWTCompiler {
        static GWTShell create(String url) {
            GWTShell gwt = new GWTShell();
            // The last argument is the text before the first slash, e.g. "app/index.html" gives
            // "app".
            Collections.addAll(gwt, "java", "-cp", "com.google.gwt.dev.DevMode", "-startupUrl", url, url.split("/")[0]);
            return gwt;
        }
    }
}
