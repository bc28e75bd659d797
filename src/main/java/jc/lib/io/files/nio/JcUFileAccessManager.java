/*
 * Prints file-system diagnostics to standard output for fixed Windows and Linux path lists, the
 * working directory's entries and the platform's roots. The two getAccess overloads print each
 * fixed path with its FileSystem and return 0. main resolves every path both as a canonical File
 * and as a real Path, so the two resolutions appear side by side. Each entry has its own
 * try/catch, so one unresolvable path prints an error line without stopping the listing. The
 * methods share no state.
 */
package jc.lib.io.files.nio;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileStore;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.filechooser.FileSystemView;

/**
 * Intended to determine file access rights; currently only prints file system diagnostics and always returns 0.
 */
public class JcUFileAccessManager {

	public static int getAccess(File pFile) {
		// Each string is turned into a Path without resolving it, so even paths that do not exist
		// get a line printed.
		final String[] fileNames = { "C:\\Windows\\bfsvc.exe", "D:\\Eberron_Map_32x20.jpg", "D:\\jc\\lib\\Jc.class" };

		for (final String fileName : fileNames) {
			final Path p = new File(fileName).toPath();
			System.out.println("\t" + fileName + "\t" + p.getFileSystem());
		}

		return 0;
	}

	public static int getAccess(Path pPath) throws IOException {
		// toRealPath throws IOException when the path cannot be resolved, so a missing path ends
		// the call before anything prints; the resolved result itself is discarded.
		pPath.toRealPath();
		
		final String[] fileNames = { "C:\\Windows\\bfsvc.exe", "D:\\Eberron_Map_32x20.jpg", "D:\\jc\\lib\\Jc.class" };

		for (final String fileName : fileNames) {
			final Path p = new File(fileName).toPath();
			System.out.println("\t" + fileName + "\t" + p.getFileSystem());
		}

		return 0;
	}
	


	public static void main(String[] args) {
		String[] windowsFilenames = { "C:\\Windows\\bfsvc.exe", "D:\\Eberron_Map_32x20.jpg", "D:\\jc\\lib\\Jc.class" };
		String[] linuxFilenames = { "/private-backup/apps", "/x/apps", "/private-backup/apps/Cyberpunk_BreachHaxx0r.jar", "/x/apps/Cyberpunk_BreachHaxx0r.jar", "/dev/console", "/proc/filesystems", "/etc/fstab"};

		
		
		System.out.println("\nWindows Files:");
		for (String fileName : windowsFilenames) {
			try {
				File f = new File(fileName);
				File ff = f.getCanonicalFile();
				// Unlike getCanonicalFile, toRealPath requires the file to exist, so a missing
				// path jumps to the catch and prints only the error line.
				Path p = f.toPath().toRealPath();
				FileSystem fs = p.getFileSystem();
				
				System.out.println("\t" + fileName + "\t" + ff + "\t" + p.getRoot()	+ "\t" + fs + "\t" + f.exists());
			} catch (Exception e) {System.out.println("\tError for " + fileName);}
		}
		
		System.out.println("\nLinux Files:");
		for (String fileName : linuxFilenames) {
			try {
				File f = new File(fileName);
				File ff = f.getCanonicalFile();
				Path p = f.toPath().toRealPath();
				FileSystem fs = p.getFileSystem();
				
				System.out.println("\t" + fileName + "\t" + ff + "\t" + p.getRoot()	+ "\t" + fs + "\t" + f.exists());
			} catch (Exception e) {System.out.println("\tError for " + fileName);}
		}
		
		File local = new File(".");
		System.out.println("\nLocalFiles: " + local);
			
			// Each entry is resolved from its canonical form, and a failure prints an untabbed
			// "Error for" line before moving on.
			for (File f : local.listFiles()) {
				try {
					File ff = f.getCanonicalFile();
					Path p = ff.toPath().toRealPath();
					FileSystem fs = p.getFileSystem();
					
					System.out.println("\t" + ff + "\t" + ff.toPath().getRoot()	+ "\t" + fs + "\t" + f.exists());
				} catch (Exception e) {System.out.println("Error for " + f);}
			}

		System.out.println("\nListing roots of RootDirectories");
		for (Path root : FileSystems.getDefault().getRootDirectories()) {
			try {
				// When the store cannot be obtained or the volume attribute is unavailable on this
				// platform, the exception is caught and an error line is printed for that root.
				FileStore fileStore = Files.getFileStore(root);
				System.out.format("%s\t%s\n", root, fileStore.getAttribute("volume:isRemovable"));
			} catch (Exception e) {System.out.println("\tError for " + root);} 
		}
		
		System.out.println("\nListing roots of File");
		// Roots are listed through NIO, java.io and Swing's FileSystemView in turn, so the three
		// views can be compared.
		for (File f : File.listRoots()) {
			System.out.println("\t" + f);
		} 
		
		System.out.println("\nListing roots of FileSystemView");
		for (File f : FileSystemView.getFileSystemView().getRoots()) {
			System.out.println("\t" + f);
		}

	}

}
