/*
 * Prepares an AAR-based Android app for Robolectric tests: it copies the app's resources, unpacks
 * each AAR into target/aar, merges their class jars into the class folders, runs aapt over the
 * collected resource folders, and then patches the produced package and R sources. The steps share
 * nothing but files on disk, so their order matters: aapt must finish before swapTypesInPackage
 * and rewriteJava, and checkIds reads the generated app R only after rewriteJava has swapped its
 * ids. The closing properties file is what points Robolectric at the manifest, the packaged
 * resources and the app package.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Build step, run by Maven before compiling: puts the classes of every AAR on the class path,
 * packages the app's resources with those of the AARs through Debian's aapt, and tells
 * Robolectric where the package is.
 *
 * The committed R.java keeps the anim type at 0x7f01, where aapt 1 insists on putting attr. So
 * anim is parked on type 0x04 for the aapt run, and the two type ids are swapped afterwards in
 * resources.arsc, in every compiled XML file and in the generated library R classes.
 *
 * Arguments: project directory, framework-res.apk, AAR folder, test AAR folder, and the AARs
 * (file name prefixes, comma separated) whose resources stay out.
 */
public class PackageResources {
    static final String APP_PACKAGE = "com.seltadex.coinvaluecalculator";
    /**
     * Type bytes within an app resource id 0x7fTTEEEE: ANIM is where R.java expects anim, PARKED
     * is where anim sits during the aapt run.
     */
    static final int ANIM = 0x01;
    static final int PARKED = 0x04;

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = base.resolve("target");
        Path classes = target.resolve("classes");
        Path unpacked = target.resolve("aar");
        Path generated = target.resolve("generated-sources/aapt");
        Path apk = target.resolve("resources.ap_");
        // The fifth argument is optional; Set.of rejects duplicates, so a prefix listed twice
        // throws IllegalArgumentException.
        Set<String> noResources = Set.of(args.length > 4 ? args[4].split(",") : new String[0]);

        List<String> resDirs = new ArrayList<>();
        Path appRes = unpacked.resolve("app-res");
        copyTree(base.resolve("src/main/res"), appRes);
        // Moves the app's public anim ids onto the parked type, so id="0x7f010002" becomes
        // id="0x7f040002"; it matches only when type comes before id in the same tag.
        rewriteXml(appRes.resolve("values/public.xml"),
                "(type=\"anim\"[^>]*id=\"0x7f)01", String.format("$1%02x", PARKED));
        resDirs.add(appRes.toString());

        List<String> packages = new ArrayList<>();
        for (Path aar : list(Path.of(args[2]), ".aar")) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = unpacked.resolve(name);
            unzip(aar, dir);
            // Classes are unpacked before the skip below, so AARs whose resources stay out still
            // reach the class path.
            unpackClasses(dir, classes);
            if (noResources.stream().anyMatch(name::startsWith)) {
                continue;
            }
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                // aapt 1 reads no <id> tags in values: it takes <item type="id"> instead
                for (Path values : list(res, ".xml")) {
                    // For example <id name="x"/> becomes <item type="id" name="x"/>; forms with
                    // other attributes or a body stay as they are.
                    rewriteXml(values, "<id name=(\"[^\"]*\")\\s*/>", "<item type=\"id\" name=$1/>");
                }
                resDirs.add(res.toString());
            }
            Path rTxt = dir.resolve("R.txt");
            // Only AARs with a non-empty R.txt add their manifest package to --extra-packages, so
            // aapt writes R classes for just those libraries; such an AAR must also hold
            // AndroidManifest.xml or readString throws.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                        .matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find()) {
                    packages.add(m.group(1));
                }
            }
        }
        for (Path aar : list(Path.of(args[3]), ".aar")) {
            // The test- prefix keeps these folders apart from main AARs of the same name; test
            // AARs give classes only.
            Path dir = unpacked.resolve("test-" + aar.getFileName());
            unzip(aar, dir);
            unpackClasses(dir, target.resolve("test-classes"));
        }

        // Clearing the output first keeps R classes of packages no longer listed from being
        // compiled.
        deleteTree(generated);
        Files.createDirectories(generated);
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", args[1],
                "-F", apk.toString(), "-J", generated.toString(),
                "--extra-packages", String.join(":", packages)));
        for (String res : resDirs) {
            aapt.add("-S");
            aapt.add(res);
        }
        // aapt's output goes to the build log, and a non-zero exit stops the build before anything
        // is patched.
        Process process = new ProcessBuilder(aapt).inheritIO().start();
        if (process.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        swapTypesInPackage(apk);
        for (Path r : list(generated, ".java")) {
            rewriteJava(r);
        }
        Path appR = generated.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        checkIds(base.resolve("src/main/java").resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java"), appR);
        // Moved out of the source root so that only the library R classes compile beside the
        // committed R.java.
        Files.move(appR, unpacked.resolve("R.java.generated"), StandardCopyOption.REPLACE_EXISTING);

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Robolectric reads this file from the test class path to find the manifest, the resource
        // package and the R package.
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + apk + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * Walks the tree recursively, so nested files match too; sorting fixes the order, and a
     * missing folder gives an empty list.
     */
    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (Stream<Path> files = Files.walk(dir)) {
            return files.filter(p -> p.toString().endsWith(suffix)).sorted().toList();
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        deleteTree(to);
        Files.createDirectories(to.getParent());
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk yields each folder before its contents, so folders exist before their
            // files are copied; the root itself maps to to.
            for (Path p : files.toList()) {
                Files.copy(p, to.resolve(from.relativize(p).toString()));
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (Files.exists(dir)) {
            try (Stream<Path> files = Files.walk(dir)) {
                // Reverse order puts a/b before a, so each folder is emptied before it is deleted.
                for (Path p : files.sorted((a, b) -> b.compareTo(a)).toList()) {
                    Files.delete(p);
                }
            }
        }
    }

    static void rewriteXml(Path file, String regex, String replacement) throws IOException {
        String text = Files.readString(file);
        String changed = text.replaceAll(regex, replacement);
        if (!changed.equals(text)) {
            Files.writeString(file, changed);
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        deleteTree(dir);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            extract(in, dir, name -> true);
        }
    }

    /** classes.jar and libs/*.jar into the class folder; signature files stay out. */
    static void unpackClasses(Path aarDir, Path classes) throws IOException {
        List<Path> jars = new ArrayList<>(list(aarDir.resolve("libs"), ".jar"));
        jars.add(aarDir.resolve("classes.jar"));
        for (Path jar : jars) {
            if (Files.exists(jar)) {
                try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                    // classes.jar is extracted last, so its entries replace same-named ones from
                    // libs; the pattern drops only files directly under META-INF.
                    extract(in, classes, name -> !name.matches("META-INF/([^/]+\\.(SF|RSA|DSA|EC)|MANIFEST\\.MF)"));
                }
            }
        }
    }

    static void extract(ZipInputStream in, Path dir, Predicate<String> filter) throws IOException {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            // Normalizing first means a name that climbs out through .. fails startsWith and is
            // skipped; directory entries are skipped because createDirectories makes the parents,
            // so empty folders are not reproduced.
            Path out = dir.resolve(e.getName()).normalize();
            if (!out.startsWith(dir) || e.isDirectory() || !filter.test(e.getName())) {
                continue;
            }
            Files.createDirectories(out.getParent());
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites resources.arsc and every compiled XML file of the package with anim and attr swapped. */
    static void swapTypesInPackage(Path apk) throws IOException {
        // The new archive is built beside the old one and moved over only once every entry is
        // written.
        Path swapped = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile zip = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(swapped))) {
            for (ZipEntry e : zip.stream().toList()) {
                byte[] data;
                try (InputStream in = zip.getInputStream(e)) {
                    data = in.readAllBytes();
                }
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) {
                    swapTable(b);
                } else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) {
                    swapXml(b);
                }
                ZipEntry copy = new ZipEntry(e.getName());
                copy.setMethod(e.getMethod());
                // ZipOutputStream needs the CRC and sizes of a STORED entry before it is written;
                // the swaps edit bytes in place, so both sizes equal the data length.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    copy.setCrc(crc.getValue());
                    copy.setSize(data.length);
                    copy.setCompressedSize(data.length);
                }
                out.putNextEntry(copy);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(swapped, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * For example 0x7f010003 becomes 0x7f040003 and back; ids outside package 0x7f, such as
     * 0x01010000, and other types come back unchanged.
     */
    static int swapId(int id) {
        int type = (id >>> 16) & 0xff;
        if ((id >>> 24) == 0x7f && (type == ANIM || type == PARKED)) {
            return (id & 0xff00ffff) | ((type == ANIM ? PARKED : ANIM) << 16);
        }
        return id;
    }

    static void swapInt(ByteBuffer b, int at) {
        b.putInt(at, swapId(b.getInt(at)));
    }

    /** A Res_value: references and attribute references carry resource ids. */
    static void swapValue(ByteBuffer b, int at) {
        // Res_value keeps its data type in byte 3 and its data in the int at 4; only the reference
        // and attribute types, plain and dynamic, are patched.
        int dataType = b.get(at + 3) & 0xff;
        if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) {
            swapInt(b, at + 4);
        }
    }

    static void swapTable(ByteBuffer b) {
        int end = b.getInt(4);
        // Chunks share a header of type short, header-size short and total-size int, so the loop
        // starts after the table header and steps by each chunk's size; only the app package, id
        // 0x7f, is patched.
        for (int chunk = b.getShort(2) & 0xffff; chunk < end; chunk += b.getInt(chunk + 4)) {
            if (b.getShort(chunk) == 0x0200 && b.getInt(chunk + 8) == 0x7f) {
                swapPackage(b, chunk);
            }
        }
    }

    static void swapPackage(ByteBuffer b, int pkg) {
        // Type names: the name of type id n is string n - 1 of the type string pool
        int typeStrings = pkg + b.getInt(pkg + 268);
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        // Swapping the name offsets of types 1 and 4, indices 0 and 3, makes the type names follow
        // the ids swapped below.
        int first = offsets + 4 * (ANIM - 1);
        int second = offsets + 4 * (PARKED - 1);
        int swap = b.getInt(first);
        b.putInt(first, b.getInt(second));
        b.putInt(second, swap);

        int end = pkg + b.getInt(pkg + 4);
        for (int chunk = pkg + (b.getShort(pkg + 2) & 0xffff); chunk < end; chunk += b.getInt(chunk + 4)) {
            short type = b.getShort(chunk);
            // Type chunks (0x0201) and type spec chunks (0x0202) both carry the type id in byte 8,
            // but only type chunks hold entries.
            if (type != 0x0201 && type != 0x0202) {
                continue;
            }
            int id = b.get(chunk + 8) & 0xff;
            if (id == ANIM || id == PARKED) {
                b.put(chunk + 8, (byte) (id == ANIM ? PARKED : ANIM));
            }
            if (type == 0x0201) {
                swapEntries(b, chunk);
            }
        }
    }

    static void swapEntries(ByteBuffer b, int chunk) {
        int count = b.getInt(chunk + 12);
        int entries = chunk + b.getInt(chunk + 16);
        int offsets = chunk + (b.getShort(chunk + 2) & 0xffff);
        for (int i = 0; i < count; i++) {
            int offset = b.getInt(offsets + 4 * i);
            if (offset == -1) {
                continue;
            }
            int entry = entries + offset;
            int size = b.getShort(entry) & 0xffff;
            // Without the complex flag an entry is followed directly by one Res_value; -1 above
            // marks an entry missing from this configuration.
            if ((b.getShort(entry + 2) & 0x0001) == 0) {
                swapValue(b, entry + size);
                continue;
            }
            // A complex entry names its parent at 8 and a map count at 12; each map is 12 bytes, a
            // 4-byte attribute id then an 8-byte Res_value.
            swapInt(b, entry + 8);
            int maps = b.getInt(entry + 12);
            for (int m = 0, map = entry + size; m < maps; m++, map += 12) {
                swapInt(b, map);
                swapValue(b, map + 4);
            }
        }
    }

    static void swapXml(ByteBuffer b) {
        int end = b.getInt(4);
        for (int chunk = b.getShort(2) & 0xffff; chunk < end; chunk += b.getInt(chunk + 4)) {
            int type = b.getShort(chunk) & 0xffff;
            int header = b.getShort(chunk + 2) & 0xffff;
            int size = b.getInt(chunk + 4);
            // 0x0180 is the resource map, a plain array of attribute ids; 0x0102 starts an element
            // whose attributes each end in a Res_value at offset 12; 0x0104 holds character data
            // with its Res_value after a 4-byte string reference.
            if (type == 0x0180) {
                for (int at = chunk + header; at < chunk + size; at += 4) {
                    swapInt(b, at);
                }
            } else if (type == 0x0102) {
                int ext = chunk + header;
                int start = ext + (b.getShort(ext + 8) & 0xffff);
                int attrSize = b.getShort(ext + 10) & 0xffff;
                int attrCount = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < attrCount; i++) {
                    swapValue(b, start + i * attrSize + 12);
                }
            } else if (type == 0x0104) {
                swapValue(b, chunk + header + 4);
            }
        }
    }

    /**
     * Matches lowercase app ids with a type below 0x10, such as 0x7f040012, which rewriteJava
     * turns into 0x7f010012.
     */
    static final Pattern HEX_ID = Pattern.compile("0x7f0([0-9a-f])([0-9a-f]{4})");

    static void rewriteJava(Path file) throws IOException {
        Matcher m = HEX_ID.matcher(Files.readString(file));
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            // The formatted id holds no $ or backslash, so appendReplacement inserts it as
            // written.
            m.appendReplacement(out, String.format("0x%08x", swapId(Integer.parseUnsignedInt(m.group().substring(2), 16))));
        }
        m.appendTail(out);
        Files.writeString(file, out.toString());
    }

    /** Every resource of the committed R.java that the package holds must have the same id there. */
    static void checkIds(Path committed, Path generated) throws IOException {
        // aapt writes hex ids as name=0x...; the committed file uses name = decimal; names missing
        // from either side are not compared.
        Map<String, Integer> ids = idsOf(Files.readString(generated), "public static final int (\\w+)=0x([0-9a-f]+);", 16);
        Map<String, Integer> expected = idsOf(Files.readString(committed), "public static int (\\w+) = (\\d+);", 10);
        List<String> wrong = new ArrayList<>();
        expected.forEach((name, id) -> {
            Integer actual = ids.get(name);
            if (actual != null && !actual.equals(id)) {
                wrong.add(String.format("%s: R.java 0x%08x, package 0x%08x", name, id, actual));
            }
        });
        if (!wrong.isEmpty()) {
            throw new IllegalStateException("Resource ids differ from R.java: " + wrong);
        }
    }

    static Map<String, Integer> idsOf(String java, String field, int radix) {
        Map<String, Integer> ids = new HashMap<>();
        String type = "";
        // Each field is keyed by the last class name seen on or above its line, as anim.name;
        // int[] fields do not match the int pattern.
        for (String line : java.split("\n")) {
            Matcher c = Pattern.compile("class (\\w+)").matcher(line);
            if (c.find()) {
                type = c.group(1);
            }
            Matcher f = Pattern.compile(field).matcher(line.trim());
            if (f.find()) {
                // Parsing as long lets an eight-digit hex value above 0x7fffffff through, and the
                // cast then keeps its low 32 bits.
                ids.put(type + "." + f.group(1), (int) Long.parseLong(f.group(2), radix));
            }
        }
        return ids;
    }
}
