package org.codehaus.mojo.gwt;

import org.apache.maven.plugin.MojoExecutionException;

/**
 * Run GWTCompiler
 * 
 * @goal compile
 * @requiresDependencyResolution runtime
 *
 */
public class CompileMojo extends AbstractGWTMojo {
	
    /**
     * Builds a compiler for the configured module, applies the shared mojo settings, then runs it;
     * configuration must precede run so settings take effect.
     */
    public void execute() throws MojoExecutionException {
        //execute compiler
        GWTCompiler gwt = GWTCompiler.create(getModuleName());
        configure(gwt, false);
        gwt.run();
    }
}
