/*
 * Tests JcUFileAccessManager by swapping System.out for an in-memory buffer around each test, so
 * its printed output can be checked. One test checks that main prints its headings in order along
 * with particular lines; the others check what getAccess returns for a File and for a Path.
 */
package jc.lib.io.files.nio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class JcUFileAccessManagerTest {

	private final ByteArrayOutputStream	mOut		= new ByteArrayOutputStream();
	/**
	 * Saved when the test object is built, before capture swaps the stream, so restore can put the
	 * console back.
	 */
	private final PrintStream			mOldOut	= System.out;

	@Before public void capture() {
		System.setOut(new PrintStream(mOut, true));
	}

	@After public void restore() {
		System.setOut(mOldOut);
	}

	@Test public void mainPrintsAllSections() {
		JcUFileAccessManager.main(new String[0]);
		final String out = mOut.toString();
		int last = -1;
		for (final String heading : new String[] { "Windows Files:", "Linux Files:", "LocalFiles: .", "Listing roots of RootDirectories", "Listing roots of File", "Listing roots of FileSystemView" }) {
			// indexOf gives -1 for a missing heading, which fails at > last; each heading must
			// also follow the previous one.
			final int at = out.indexOf(heading);
			assertTrue(heading, at > last);
			last = at;
		}
		assertTrue(out.contains("\tError for /x/apps\n"));
		assertTrue(out.contains("\t/proc/filesystems\t/proc/filesystems\t/\t"));
		assertTrue(out.contains(File.separator + "pom.xml\t/\t"));
	}

	@Test public void getAccessFilePrintsFixedPaths() {
		assertEquals(0, JcUFileAccessManager.getAccess(new File("missing")));
		// split drops trailing empty strings, so this counts exactly three printed lines.
		assertEquals(3, mOut.toString().split("\n").length);
	}

	@Test public void getAccessPath() throws IOException {
		final Path file = Files.createTempFile("access", ".tmp");
		try {
			assertEquals(0, JcUFileAccessManager.getAccess(file));
		} finally {
			Files.delete(file);
		}
		try {
			JcUFileAccessManager.getAccess(Paths.get("/x/apps/missing"));
			throw new AssertionError("no IOException");
		} catch (final IOException e) {
			// expected
		}
	}
}
