// Loader stand-in: a mod's file is the class folder or jar whose META-INF/mods.toml names it.
package net.minecraftforge.fml;

import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class ModList {
	/**
	 * Returns a new list on every call, whereas the game returns one shared instance.
	 */
	public static ModList get() { return new ModList(); }

	public ModFileInfo getModFileById(String modId) {
		try {
			for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("META-INF/mods.toml"))) {
				Path toml = url.getProtocol().equals("jar") ? FileSystems.newFileSystem(Paths.get(new URI(url.getPath().split("!")[0])), (ClassLoader) null).getPath("/META-INF/mods.toml") : Paths.get(url.toURI());
				if (new String(Files.readAllBytes(toml), "UTF-8").contains("modId=\"" + modId + "\"")) return new ModFileInfo(toml.getParent().getParent());
			}
			return null;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
