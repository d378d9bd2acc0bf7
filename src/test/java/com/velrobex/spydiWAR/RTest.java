/*
 * Checks that every id constant in R appears in the aapt dump of the built APK, under its own type
 * and name.
 */
package com.velrobex.spydiWAR;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RTest {
	@Test
	public void eachIdNamesItsResource() throws Exception {
		// Needs aapt on the PATH and target/res.apk already built.
		Process dump = new ProcessBuilder("aapt", "dump", "resources", "target/res.apk").start();
		// Stripping the package prefix and turning dots into underscores makes dumped names match
		// R field names.
		String table = new String(dump.getInputStream().readAllBytes())
				.replace(R.class.getPackageName() + ":", "").replace('.', '_');
		// The styleable fields are skipped because they are not resource-table ids.
		for (var type : R.class.getClasses())
			if (type != R.styleable.class)
				for (var id : type.getFields())
					assertTrue(id.getName(), table.contains(
							String.format("0x%08x %s/%s:", id.getInt(null), type.getSimpleName(), id.getName())));
	}
}
