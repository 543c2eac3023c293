// Writes a stand-in for 51Degrees' Lite data file, which no registry here serves: a tiny data file
// in the same V3.2 pattern format, read and matched by the real 51Degrees library. It holds the
// components HardwarePlatform and SoftwarePlatform with a default profile each, and three devices,
// each found by one keyword that ends at a fixed character position of the user agent.
package standin;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class LiteDataFile {
	private static final String[] PROPERTIES = { "IsMobile", "ScreenPixelsHeight", "ScreenPixelsWidth",
			"PlatformName", "PlatformVersion" };
	// Value types: 3 boolean, 1 integer, 0 string.
	private static final byte[] TYPES = { 3, 1, 1, 0, 0 };
	private static final String[] COMPONENTS = { "HardwarePlatform", "SoftwarePlatform" };
	// Component c holds the properties from FIRST_PROPERTY[c] up to FIRST_PROPERTY[c + 1].
	private static final int[] FIRST_PROPERTY = { 0, 3, 5 };
	private static final String[] DEFAULTS = { "False", "Unknown", "Unknown", "Unknown", "Unknown" };
	// Keyword, position of its last character, then one value a property. Ascending by position.
	private static final String[][] DEVICES = {
			{ "iPhone", "18", "True", "1334", "750", "iOS", "11.0" },
			{ "Windows", "19", "False", "Unknown", "Unknown", "Windows", "10.0" },
			{ "Android", "26", "True", "1920", "1080", "Android", "8.0" } };

	// The sections in the order of the file's list headers.
	private static final int STRINGS = 0, COMPONENT_LIST = 1, PROPERTY_LIST = 3, VALUES = 4, PROFILES = 5,
			SIGNATURES = 6, SIGNATURE_NODE_OFFSETS = 7, RANKED_SIGNATURE_INDEXES = 9, NODES = 10, ROOT_NODES = 11,
			PROFILE_OFFSETS = 12, SECTION_COUNT = 13;
	private static final int HEADER_LENGTH = 118;

	private final ByteBuffer[] sections = new ByteBuffer[SECTION_COUNT];
	private final int[] counts = new int[SECTION_COUNT];
	private final Map<String, Integer> stringOffsets = new HashMap<>();

	public static void main(String[] args) throws IOException {
		Path file = Paths.get(args.length > 0 ? args[0] : "resources/51Degrees.dat");
		Files.createDirectories(file.toAbsolutePath().getParent());
		Files.write(file, new LiteDataFile().write());
	}

	private LiteDataFile() {
		for (int i = 0; i < SECTION_COUNT; i++) {
			sections[i] = ByteBuffer.allocate(4096).order(ByteOrder.LITTLE_ENDIAN);
		}
	}

	private byte[] write() {
		// Each property's values, sorted by name, default among them.
		List<List<String>> values = new ArrayList<>();
		int[] firstValue = new int[PROPERTIES.length + 1];
		for (int p = 0; p < PROPERTIES.length; p++) {
			TreeSet<String> names = new TreeSet<>();
			names.add(DEFAULTS[p]);
			for (String[] device : DEVICES) {
				names.add(device[p + 2]);
			}
			values.add(new ArrayList<>(names));
			firstValue[p + 1] = firstValue[p] + names.size();
			for (String name : names) {
				add(VALUES).putShort((short) p).putInt(string(name)).putInt(-1).putInt(-1);
			}
		}

		// A profile a component for the defaults (d = -1) and for each device, which has signature d.
		int[][] profileOffsets = new int[COMPONENTS.length][DEVICES.length + 1];
		for (int c = 0; c < COMPONENTS.length; c++) {
			for (int d = -1; d < DEVICES.length; d++) {
				int id = counts[PROFILES] + 1;
				profileOffsets[c][d + 1] = sections[PROFILES].position();
				ByteBuffer profile = add(PROFILES).put((byte) c).putInt(id)
						.putInt(FIRST_PROPERTY[c + 1] - FIRST_PROPERTY[c]).putInt(d < 0 ? 0 : 1);
				for (int p = FIRST_PROPERTY[c]; p < FIRST_PROPERTY[c + 1]; p++) {
					String name = d < 0 ? DEFAULTS[p] : DEVICES[d][p + 2];
					profile.putInt(firstValue[p] + values.get(p).indexOf(name));
				}
				if (d >= 0) {
					profile.putInt(d);
				}
				add(PROFILE_OFFSETS).putInt(id).putInt(profileOffsets[c][d + 1]);
			}
			add(COMPONENT_LIST).put((byte) (c + 1)).putInt(string(COMPONENTS[c])).putInt(profileOffsets[c][0])
					.putShort((short) 0);
			for (int p = FIRST_PROPERTY[c]; p < FIRST_PROPERTY[c + 1]; p++) {
				add(PROPERTY_LIST).put((byte) c).put((byte) 0).put(new byte[] { 0, 0, 1, 0, 1 }).put(TYPES[p])
						.putInt(firstValue[p] + values.get(p).indexOf(DEFAULTS[p])).putInt(string(PROPERTIES[p]))
						.putInt(-1).putInt(-1).putInt(-1).putInt(firstValue[p]).putInt(firstValue[p + 1] - 1)
						.putInt(0).putInt(-1);
			}
		}

		// Node 0 is an empty root for every position without a keyword. A keyword's root sits at its
		// last character with one child, the complete node that holds the keyword and ranks its
		// signature d. Each signature is that one node with the device's two profiles.
		node(0, -1, -1, 0);
		int lastPosition = Integer.parseInt(DEVICES[DEVICES.length - 1][1]);
		int[] roots = new int[lastPosition + 1];
		for (int d = 0; d < DEVICES.length; d++) {
			int position = Integer.parseInt(DEVICES[d][1]);
			int keyword = string(DEVICES[d][0]);
			roots[position] = sections[NODES].position();
			int leaf = roots[position] + 26;
			node(position, -1, -1, 1).putInt(-leaf).putInt(keyword);
			node(position - DEVICES[d][0].length(), roots[position], keyword, 0).putInt(d);
			add(SIGNATURES).putInt(profileOffsets[0][d + 1]).putInt(profileOffsets[1][d + 1]).put((byte) 1)
					.putInt(d).putInt(d).put((byte) 0);
			add(SIGNATURE_NODE_OFFSETS).putInt(leaf);
			add(RANKED_SIGNATURE_INDEXES).putInt(d);
		}
		for (int root : roots) {
			add(ROOT_NODES).putInt(root);
		}

		int name = string("MyFirstApp stand-in");
		ByteBuffer file = ByteBuffer.allocate(1 << 16).order(ByteOrder.LITTLE_ENDIAN);
		file.putInt(3).putInt(2).putInt(0).putInt(0).put(new byte[32]).putInt(name).putShort((short) 0).putInt(1)
				.putInt(name).putInt(name).putShort((short) 2026).put((byte) 1).put((byte) 1)
				.putShort((short) 2027).put((byte) 1).put((byte) 1).putInt(DEVICES.length).putShort((short) 512)
				.putShort((short) 1).put((byte) 32).put((byte) 126).putInt(DEVICES.length)
				.putInt(COMPONENTS.length).putInt(DEVICES.length).putShort((short) 1).putInt(0).putInt(0)
				.putInt(0).putInt(DEVICES.length).putInt(DEVICES.length);
		int start = HEADER_LENGTH + SECTION_COUNT * 12;
		for (int i = 0; i < SECTION_COUNT; i++) {
			int length = sections[i].position();
			file.putInt(start).putInt(length).putInt(counts[i]);
			start += length;
		}
		for (ByteBuffer section : sections) {
			file.put(section.flip());
		}
		byte[] bytes = new byte[file.position()];
		file.flip().get(bytes);
		return bytes;
	}

	/**
	 * Starts a node record: its position doubles as the next character position, and it has no
	 * numeric children. The children and the ranked signature index follow.
	 */
	private ByteBuffer node(int position, int parent, int characters, int children) {
		return add(NODES).putShort((short) position).putShort((short) position).putInt(parent)
				.putInt(characters).putShort((short) children).putShort((short) 0)
				.putShort((short) (characters < 0 ? 0 : 1));
	}

	private ByteBuffer add(int section) {
		counts[section]++;
		return sections[section];
	}

	/**
	 * The offset of a string record, written the first time it is asked for.
	 */
	private int string(String value) {
		return stringOffsets.computeIfAbsent(value, v -> {
			int offset = sections[STRINGS].position();
			add(STRINGS).putShort((short) (v.length() + 1)).put(v.getBytes()).put((byte) 0);
			return offset;
		});
	}
}
