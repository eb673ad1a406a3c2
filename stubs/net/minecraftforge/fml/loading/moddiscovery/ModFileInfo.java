// Loader stand-in: mod file info and mod file in one.
package net.minecraftforge.fml.loading.moddiscovery;

import java.nio.file.Path;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModFileInfo {
	final Path root;
	public ModFileInfo(Path root) { this.root = root; }
	public ModFileInfo getFile() { return this; }
	public ModFileScanData getScanResult() { return new ModFileScanData(root); }
}
