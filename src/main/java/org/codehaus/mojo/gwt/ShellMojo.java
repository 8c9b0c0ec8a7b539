/*
 * Builds a URL from the module name and home page, then configures and runs a GWT shell on it.
 */
package org.codehaus.mojo.gwt;

import org.apache.maven.plugin.MojoExecutionException;

/**
 * Runs the GWT Shell.
 * 
 * @goal shell
 * @requiresDependencyResolution runtime
 */
public class ShellMojo extends AbstractGWTMojo {
		
    public void execute() throws MojoExecutionException {
        // For example, module org.example.App with home page App.html gives
        // org.example.App/App.html.
        String url = getModuleName()+"/"+getHomePage();
        GWTShell gwt = GWTShell.create(url);
        configure(gwt, false);
        gwt.run();
    }
}
