// Bukkit API stand-in: YAML by SnakeYAML, under dotted paths.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> root;

	public FileConfiguration options() { return this; }
	/**
	 * Ignores the flag and keeps no defaults, unlike Bukkit, which includes defaults when saving.
	 */
	public FileConfiguration copyDefaults(boolean copy) { return this; }

	public void load(InputStream in) { root = new Yaml().load(in); }

	public void load(File file) {
		try (InputStream in = new FileInputStream(file)) {
			load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save(File file) {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			new Yaml().dump(root, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	public void set(String path, Object value) {
		Map<String, Object> map = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++)
			map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		// A null value is stored, where Bukkit removes the key.
		map.put(keys[keys.length - 1], value);
	}

	public String getString(String path) { return Objects.toString(get(path), null); }
	public double getDouble(String path) { return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0; }
	public int getInt(String path) { return (int) getDouble(path); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
}
