// Build step (run by the pom in generate-sources): unpacks the AARs, compiles src/main/res with Debian's aapt
// into target/resources.ap_ with the committed R.java's numbers pinned, and fails when they disagree.
// aapt 10 insists that attr is type 0x01, while R.java has anim at 0x01 and attr at 0x03: attr is pinned at 0x01,
// anim at 0x03, and the two type ids are swapped afterwards in resources.arsc, in every compiled XML file and in
// the generated library R classes.
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * A one-shot command-line step whose `main` runs seven stages in order, sharing the static `base`
 * and `target` paths set from its arguments. `parseR` turns R.java source into type, name and id
 * maps, used both for the wanted ids and for checking aapt's generated R. `scanRes` and
 * `placeholder` decide which extra resources aapt must be given. `swapApk`, through `swapTable`,
 * `swapPackage`, `swapXml` and `swapValue`, rewrites the binary chunks in place. `readTable` and
 * `strings` then read the rewritten table back for comparison. An aapt error or a mismatch ends
 * the process through `fail` with status 1.
 */
public class ResTool {
    /**
     * Set once at the start of main: `base` is the absolute project root, and `target` is its
     * target folder, under which every generated file lives.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // Two arguments are required: the project root, and the framework resource package given
        // to aapt with -I. With fewer, this throws before anything is written.
        base = Paths.get(args[0]).toAbsolutePath();
        String frameworkRes = args[1];
        target = base.resolve("target");
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Files.createDirectories(classes);

        // 1. AARs: classes into target/classes, res and package names for aapt
        List<Path> libRes = new ArrayList<>();
        // Seeded with one package so it is always in --extra-packages, even with no AARs. The
        // contains check keeps a manifest naming the same package from adding it twice.
        List<String> libPackages = new ArrayList<>(List.of("com.dravator.sdk.base"));
        Path aars = target.resolve("aars");
        // Sorting keeps the order of `libRes`, and so of the -S flags, the same from run to run.
        List<Path> aarFiles = Files.exists(aars) ? Files.list(aars).sorted().collect(Collectors.toList()) : List.of();
        for (Path aar : aarFiles) {
            Path dir = target.resolve("aar").resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            // Extraction and class copying happen only when the folder is absent, so an AAR
            // replaced under the same file name keeps its old contents until target/aar/<name> is
            // deleted.
            if (!Files.exists(dir)) {
                unzip(aar, dir);
                for (Path jar : jarsIn(dir)) unzipClasses(jar, classes);
            }
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // Only the first package attribute found anywhere in the manifest text is used.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                // A library gets an R class only when its AAR has a res folder.
                if (m.find() && !libPackages.contains(m.group(1)) && Files.isDirectory(dir.resolve("res"))) libPackages.add(m.group(1));
            }
            // An empty res folder is not handed to aapt.
            if (Files.isDirectory(dir.resolve("res")) && Files.list(dir.resolve("res")).findAny().isPresent()) libRes.add(dir.resolve("res"));
        }

        // 2. the committed R.java: what every field must be
        Path rJava = base.resolve("src/main/java/com/dravator/app/R.java");
        // Keeps the inner-class order of R.java. `parseR` fills each inner map as a TreeMap sorted
        // by field name.
        Map<String, Map<String, Integer>> want = new LinkedHashMap<>();   // type -> name -> id
        Map<String, int[]> wantArrays = new LinkedHashMap<>();
        Map<String, Integer> wantIndexes = new LinkedHashMap<>();
        // Styleable int fields go to `wantIndexes` (positions within arrays), and every int[] goes
        // to `wantArrays`.
        parseR(Files.readString(rJava), want, wantArrays, wantIndexes);
        // attrs that only styleables name: their place comes from the index fields
        Map<String, Integer> attrs = want.computeIfAbsent("attr", k -> new TreeMap<>());
        // Each index field is named <array>_<attr>. The longest array name that prefixes it wins,
        // because array names can prefix each other: with arrays A and A_B, the field A_B_c
        // resolves to array A_B and attr c, not to A and B_c.
        for (Map.Entry<String, Integer> e : wantIndexes.entrySet()) {
            String arrayName = null;
            for (String a : wantArrays.keySet())
                if (e.getKey().startsWith(a + "_") && (arrayName == null || a.length() > arrayName.length())) arrayName = a;
            if (arrayName == null) throw new IllegalStateException("styleable index without array: " + e.getKey());
            // The index value selects an element of the array. An index past the array's end
            // throws.
            int id = wantArrays.get(arrayName)[e.getValue()];
            String attr = e.getKey().substring(arrayName.length() + 1);
            // Only app-package ids (top byte 0x7f) are added, so framework attrs listed in
            // styleables are left out. putIfAbsent keeps the value R.attr itself gives.
            if ((id >>> 24) == 0x7f) attrs.putIfAbsent(attr, id);
        }

        // 3. public.xml and placeholders for what no res folder defines yet
        List<Path> allRes = new ArrayList<>();
        allRes.add(base.resolve("src/main/res"));
        allRes.addAll(libRes);
        // Maps each type to resource names as written in the res files, dots included.
        Map<String, Set<String>> defined = new HashMap<>();
        for (Path r : allRes) if (Files.isDirectory(r)) scanRes(r, defined);
        Path pin = target.resolve("pin-res");
        // Recreated on each run so placeholders from an earlier run cannot shadow resources
        // defined since.
        deleteTree(pin);
        Files.createDirectories(pin.resolve("values"));
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder holders = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Map<String, Integer>> t : want.entrySet()) {
            String type = t.getKey();
            // Styleables get no public id here; they are checked through their arrays and indexes
            // in stage 6.
            if (type.equals("styleable")) continue;
            Set<String> have = defined.getOrDefault(type, Set.of());
            Map<String, String> byField = new HashMap<>();
            // R field names have dots turned into underscores, so this maps a field back to its
            // resource name, e.g. Theme_App to Theme.App. If two names collapse to one field,
            // whichever the HashSet yields first is kept.
            for (String n : have) byField.putIfAbsent(n.replace('.', '_'), n);
            for (Map.Entry<String, Integer> f : t.getValue().entrySet()) {
                // A field that no res folder defines keeps its field name as the resource name.
                String name = byField.getOrDefault(f.getKey(), f.getKey());
                // The id is given to aapt with types 1 and 3 exchanged, and stage 5 exchanges them
                // back.
                int id = pinned(f.getValue());
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
                // Every id field gets an id item, whether or not a res folder already declares it,
                // so no id needs a placeholder file.
                if (type.equals("id")) holders.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
                else if (!byField.containsKey(f.getKey())) placeholder(pin, holders, type, name);
            }
        }
        Files.writeString(pin.resolve("values/public.xml"), pub.append("</resources>\n"));
        Files.writeString(pin.resolve("values/placeholders.xml"), holders.append("</resources>\n"));

        // 4. aapt
        Path gen = target.resolve("generated-sources/r"), symbols = target.resolve("aapt-symbols");
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        Path apk = target.resolve("resources.ap_");
        // -m makes -J write R classes into package folders. --auto-add-overlay lets resources that
        // exist only in later -S folders be added rather than rejected.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes));
        // aapt gives the earliest -S folder precedence on a clash, so the app's res comes before
        // the pinned folder and the libraries.
        if (Files.isDirectory(base.resolve("src/main/res"))) cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        cmd.addAll(List.of("-S", pin.toString()));
        for (Path r : libRes) cmd.addAll(List.of("-S", r.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        cmd.addAll(List.of("-F", apk.toString(), "-J", gen.toString(), "--output-text-symbols", symbols.toString(),
                "--extra-packages", String.join(":", libPackages)));
        // stderr is merged into stdout and read to the end before waitFor, so a full pipe cannot
        // stall aapt.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) fail("aapt failed:\n" + out);

        // 5. swap attr (0x01) and anim (0x03) back to R.java's places
        swapApk(apk);
        Path appR = gen.resolve("com/dravator/app/R.java");
        // The app R is swapped in memory only for the stage 6 check. The file is then deleted so
        // that compiling sees just one app R.
        String generated = swapIds(Files.readString(appR));
        Files.delete(appR);   // the committed R.java stays the app's R
        // The library R classes left after the deletion are swapped in place on disk.
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path f : s.filter(x -> x.toString().endsWith("R.java")).collect(Collectors.toList()))
                Files.writeString(f, swapIds(Files.readString(f)));
        }
        // the library R classes of packages the tree already has stay the tree's
        Path marquee = gen.resolve("com/dravator/sdk/view/marquee/R.java");
        if (Files.exists(marquee)) Files.delete(marquee);

        // 6. check: the table aapt made against every field of the committed R.java
        Map<String, Map<String, Integer>> got = new HashMap<>();
        Map<String, int[]> gotArrays = new HashMap<>();
        Map<String, Integer> gotIndexes = new HashMap<>();
        // The generated app R supplies the styleable arrays and indexes; the table supplies every
        // other id.
        parseR(generated, got, gotArrays, gotIndexes);
        Map<String, Map<String, Integer>> table = readTable(apk);
        List<String> wrong = new ArrayList<>();
        for (Map.Entry<String, Map<String, Integer>> t : want.entrySet()) {
            if (t.getKey().equals("styleable")) continue;
            Map<String, Integer> inTable = new HashMap<>();
            // Table keys are resource names, so dots are turned into underscores to match R.java
            // field names.
            table.getOrDefault(t.getKey(), Map.of()).forEach((k, v) -> inTable.put(k.replace('.', '_'), v));
            for (Map.Entry<String, Integer> f : t.getValue().entrySet())
                if (!f.getValue().equals(inTable.get(f.getKey())))
                    wrong.add(String.format("%s/%s: R.java 0x%08x, table %s", t.getKey(), f.getKey(), f.getValue(),
                            inTable.get(f.getKey()) == null ? "none" : String.format("0x%08x", inTable.get(f.getKey()))));
        }
        // A styleable missing from the generated R makes Arrays.equals compare against null and
        // fail.
        for (Map.Entry<String, int[]> a : wantArrays.entrySet())
            if (!Arrays.equals(a.getValue(), gotArrays.get(a.getKey()))) wrong.add("styleable/" + a.getKey() + " differs");
        for (Map.Entry<String, Integer> i : wantIndexes.entrySet())
            if (!i.getValue().equals(gotIndexes.get(i.getKey()))) wrong.add("styleable/" + i.getKey() + " differs");
        if (!wrong.isEmpty()) fail("the resource table disagrees with R.java:\n  " + String.join("\n  ", wrong));

        // 7. Robolectric's view of the build
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Created even when the project has no assets, because the properties file points at it.
        Files.createDirectories(assets);
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=com.dravator.app\n");
        // Counts the placeholder files written outside values, as folder/file.
        Set<String> holdersLeft = new TreeSet<>();
        try (Stream<Path> s = Files.walk(pin)) {
            s.filter(Files::isRegularFile).filter(x -> !x.getParent().getFileName().toString().equals("values"))
                    .forEach(x -> holdersLeft.add(x.getParent().getFileName() + "/" + x.getFileName()));
        }
        // The values count is the line count of placeholders.xml minus the XML declaration,
        // <resources> and </resources>, minus the id items. With 5 ids and 2 placeholder values,
        // that is 10 − 3 − 5 = 2.
        System.out.println("ResTool: " + want.values().stream().mapToInt(Map::size).sum() + " R.java ids match the table; "
                + libPackages.size() + " library R classes; placeholders: " + holdersLeft.size() + " files, "
                + (holders.toString().split("\n").length - 3 - want.getOrDefault("id", Map.of()).size()) + " values");
    }

    /**
     * Exits with status 1 at once, so no later stage runs.
     */
    static void fail(String msg) {
        System.err.println("ResTool: " + msg);
        System.exit(1);
    }

    /**
     * The type is bits 16–23 of an id, so 0x7f010005 becomes 0x7f030005 and 0x7f030002 becomes
     * 0x7f010002. Other types and the package byte are unchanged.
     */
    static int pinned(int id) {
        int type = (id >>> 16) & 0xff;
        if (type == 0x01) return (id & 0xff00ffff) | 0x030000;
        if (type == 0x03) return (id & 0xff00ffff) | 0x010000;
        return id;
    }

    /**
     * Rewrites id literals in R source text. Only the exact lowercase prefix 0x7f01 or 0x7f03
     * followed by four hex digits matches, e.g. 0x7f030002 becomes 0x7f010002.
     */
    static String swapIds(String java) {
        Matcher m = Pattern.compile("0x7f0([13])([0-9a-fA-F]{4})").matcher(java);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "3" : "1") + m.group(2));
        return m.appendTail(sb).toString();
    }

    // ---- R.java -----------------------------------------------------------------------------------------
    static void parseR(String src, Map<String, Map<String, Integer>> fields, Map<String, int[]> arrays, Map<String, Integer> indexes) {
        // Each inner class body runs from its class keyword to the next class keyword, or to the
        // end of the text. This holds only while inner classes are not nested further. The outer
        // class R is skipped.
        Matcher cls = Pattern.compile("class\\s+(\\w+)\\s*\\{").matcher(src);
        List<int[]> spans = new ArrayList<>();
        List<String> names = new ArrayList<>();
        while (cls.find()) { spans.add(new int[]{cls.start()}); names.add(cls.group(1)); }
        for (int i = 0; i < spans.size(); i++) {
            String type = names.get(i);
            if (type.equals("R")) continue;
            int end = i + 1 < spans.size() ? spans.get(i + 1)[0] : src.length();
            String body = src.substring(spans.get(i)[0], end);
            // Accepts decimal or hex literals. Decoding as a long and casting keeps the bit
            // pattern of hex values above Integer.MAX_VALUE.
            Matcher f = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;").matcher(body);
            while (f.find()) {
                int v = (int) Long.decode(f.group(2)).longValue();
                // Inside styleable, plain ints are positions within the arrays, not ids.
                if (type.equals("styleable")) indexes.put(f.group(1), v);
                else fields.computeIfAbsent(type, k -> new TreeMap<>()).put(f.group(1), v);
            }
            // The array body runs to the first closing brace, which is enough for flat int lists.
            Matcher a = Pattern.compile("int\\[\\]\\s+(\\w+)\\s*=\\s*\\{([^}]*)\\}").matcher(body);
            while (a.find()) {
                // Empty braces give an empty array instead of failing to decode an empty string.
                String[] parts = a.group(2).trim().isEmpty() ? new String[0] : a.group(2).trim().split("\\s*,\\s*");
                int[] vals = new int[parts.length];
                for (int k = 0; k < parts.length; k++) vals[k] = (int) Long.decode(parts[k].trim()).longValue();
                arrays.put(a.group(1), vals);
            }
        }
    }

    // ---- res folders ------------------------------------------------------------------------------------
    static final Pattern VALUE_TAG = Pattern.compile("<(color|dimen|string|style|attr|integer|bool|array|string-array|integer-array|plurals|drawable|fraction|item|declare-styleable|public|eat-comment)\\b([^>]*)>");

    /**
     * The type comes from the folder name up to its first dash, so values-zh-rCN counts as values
     * and drawable-xhdpi as drawable.
     */
    static void scanRes(Path res, Map<String, Set<String>> defined) throws IOException {
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res)) {
            for (Path d : dirs) {
                if (!Files.isDirectory(d)) continue;
                String type = d.getFileName().toString().split("-")[0];
                try (DirectoryStream<Path> files = Files.newDirectoryStream(d)) {
                    for (Path f : files) {
                        String fn = f.getFileName().toString();
                        if (type.equals("values")) {
                            // Comments are stripped first, so commented-out definitions are not
                            // counted as defined.
                            String xml = Files.readString(f).replaceAll("(?s)<!--.*?-->", "");
                            Matcher m = VALUE_TAG.matcher(xml);
                            while (m.find()) {
                                String tag = m.group(1), attrs = m.group(2);
                                Matcher n = Pattern.compile("\\bname=\"([^\"]+)\"").matcher(attrs);
                                // Tags with no name attribute, such as a style's child items, are
                                // ignored.
                                if (!n.find()) continue;
                                String t = tag;
                                // An item's type comes from its type attribute. An item without
                                // one is skipped.
                                if (tag.equals("item")) {
                                    Matcher ty = Pattern.compile("\\btype=\"([^\"]+)\"").matcher(attrs);
                                    if (!ty.find()) continue;
                                    t = ty.group(1);
                                } else if (tag.endsWith("-array")) t = "array";
                                else if (tag.equals("declare-styleable")) t = "styleable";
                                else if (tag.equals("public") || tag.equals("eat-comment")) continue;
                                // An attr named android:... inside a styleable refers to a
                                // framework attr and defines nothing.
                                if (t.equals("attr") && n.group(1).startsWith("android:")) continue;
                                defined.computeIfAbsent(t, k -> new HashSet<>()).add(n.group(1));
                            }
                        } else {
                            // The name stops at the first dot, so foo.9.png and foo.xml both
                            // define foo.
                            String name = fn.contains(".") ? fn.substring(0, fn.indexOf('.')) : fn;
                            defined.computeIfAbsent(type, k -> new HashSet<>()).add(name);
                        }
                    }
                }
            }
        }
    }

    /**
     * Value types are appended to placeholders.xml. File types get their own file under
     * pin/<type>. Any other type throws and stops the build, so a new type used in R.java needs a
     * case here.
     */
    static void placeholder(Path pin, StringBuilder values, String type, String name) throws IOException {
        String android = "xmlns:android=\"http://schemas.android.com/apk/res/android\"";
        switch (type) {
            case "attr": values.append("  <attr name=\"").append(name).append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n"); break;
            case "color": values.append("  <color name=\"").append(name).append("\">#FF000000</color>\n"); break;
            case "dimen": values.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
            case "string": values.append("  <string name=\"").append(name).append("\"></string>\n"); break;
            case "style": values.append("  <style name=\"").append(name).append("\"/>\n"); break;
            case "integer": values.append("  <integer name=\"").append(name).append("\">0</integer>\n"); break;
            case "bool": values.append("  <bool name=\"").append(name).append("\">false</bool>\n"); break;
            case "array": values.append("  <array name=\"").append(name).append("\"/>\n"); break;
            case "drawable": values.append("  <drawable name=\"").append(name).append("\">#00000000</drawable>\n"); break;
            case "layout": write(pin, "layout", name + ".xml", "<FrameLayout " + android + " android:layout_width=\"match_parent\" android:layout_height=\"match_parent\"/>\n"); break;
            case "anim": write(pin, "anim", name + ".xml", "<alpha " + android + " android:duration=\"0\" android:fromAlpha=\"1\" android:toAlpha=\"1\"/>\n"); break;
            case "xml": write(pin, "xml", name + ".xml", "<placeholder/>\n"); break;
            // The mipmap placeholder is an XML shape, so no image file is needed.
            case "mipmap": write(pin, "mipmap", name + ".xml", "<shape " + android + "><solid android:color=\"#00000000\"/></shape>\n"); break;
            // The raw placeholder is a single space. It gets no XML declaration because it does
            // not start with '<'.
            case "raw": write(pin, "raw", name + ".txt", " "); break;
            default: throw new IllegalStateException("no placeholder for type " + type);
        }
    }

    static void write(Path pin, String dir, String file, String text) throws IOException {
        Files.createDirectories(pin.resolve(dir));
        // The XML declaration is prepended only when the text starts with '<'.
        Files.writeString(pin.resolve(dir).resolve(file), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n".repeat(text.startsWith("<") ? 1 : 0) + text);
    }

    // ---- zips -------------------------------------------------------------------------------------------
    static void unzip(Path zip, Path dir) throws IOException {
        // Names are normalized, and any entry that would land outside `dir` is skipped.
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Returns classes.jar first, then any .jar files in libs.
     */
    static List<Path> jarsIn(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(x -> x.toString().endsWith(".jar")).forEach(jars::add); }
        return jars;
    }

    static void unzipClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // META-INF entries are skipped so the manifests and signature files of different
                // jars do not overwrite each other in `classes`.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path out = classes.resolve(e.getName()).normalize();
                if (!out.startsWith(classes)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order deletes children before their folders, which must be empty before
            // Files.delete will remove them.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    // ---- binary resources: swap type ids 1 and 3 ---------------------------------------------------------
    static int swapRef(int v) {
        // Only app-package references (top byte 0x7f) change: 0x7f030010 becomes 0x7f010010, while
        // 0x01010000 is left as it is.
        if ((v >>> 24) != 0x7f) return v;
        int t = (v >>> 16) & 0xff;
        return t == 1 ? (v & 0xff00ffff) | 0x030000 : t == 3 ? (v & 0xff00ffff) | 0x010000 : v;
    }

    /**
     * Data types 1, 2, 7 and 8 are reference, attribute, dynamic reference and dynamic attribute.
     * Only those hold resource ids in the data word.
     */
    static void swapValue(ByteBuffer b, int at) {   // Res_value: size u16, res0 u8, dataType u8, data u32
        int dataType = b.get(at + 3) & 0xff;
        if (dataType == 1 || dataType == 2 || dataType == 7 || dataType == 8) b.putInt(at + 4, swapRef(b.getInt(at + 4)));
    }

    static void swapApk(Path apk) throws IOException {
        // The rewritten archive goes to a sibling file and then replaces the original, so a
        // failure midway leaves the original in place.
        Path tmp = apk.resolveSibling("resources.ap_.tmp");
        try (ZipFile zf = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(zf.entries())) {
                byte[] data = zf.getInputStream(e).readAllBytes();
                if (e.getName().equals("resources.arsc")) swapTable(data);
                else if (e.getName().endsWith(".xml")) swapXml(data);
                ZipEntry n = new ZipEntry(e.getName());
                // ZipOutputStream needs size and CRC before writing a STORED entry. Deflated
                // entries have theirs computed as they are written.
                if (e.getMethod() == ZipEntry.STORED) {
                    n.setMethod(ZipEntry.STORED);
                    n.setSize(data.length);
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static void swapXml(byte[] data) {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // Binary XML starts with chunk type 0x0003. Any other .xml entry is left untouched.
        if (data.length < 8 || b.getShort(0) != 0x0003) return;
        int pos = b.getShort(2) & 0xffff;
        while (pos + 8 <= data.length) {
            int type = b.getShort(pos) & 0xffff, header = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
            // 0x0180 is the resource map: one 4-byte attr id per attribute-name string, rewritten
            // in place.
            if (type == 0x0180) {
                for (int i = pos + header; i < pos + size; i += 4) b.putInt(i, swapRef(b.getInt(i)));
            } else if (type == 0x0102) {
                int ext = pos + header;   // ResXMLTree_attrExt
                int attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff, count = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) swapValue(b, ext + attrStart + i * attrSize + 12);
            }
            pos += size;
        }
    }

    static void swapTable(byte[] data) {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // Skips the table header to the first chunk, which is typically the string pool, then
        // steps chunk by chunk by size.
        int pos = b.getShort(2) & 0xffff;
        while (pos < data.length) {
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            // 0x0200 is a package chunk.
            if (type == 0x0200) swapPackage(b, pos);
            pos += size;
        }
    }

    static void swapPackage(ByteBuffer b, int pkg) {
        int header = b.getShort(pkg + 2) & 0xffff, size = b.getInt(pkg + 4);
        // The package header holds type, header size, size, id and a 128-char name, which ends at
        // 268, where the type strings offset lies.
        int typeStrings = pkg + b.getInt(pkg + 268);
        // the type name strings: entry i names type i+1, so swap the offsets of entries 0 and 2
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        // Exchanging the offsets of entries 0 and 2 makes the names follow the exchanged type ids.
        int o0 = b.getInt(offsets), o2 = b.getInt(offsets + 8);
        b.putInt(offsets, o2);
        b.putInt(offsets + 8, o0);
        int pos = pkg + header;
        while (pos < pkg + size) {
            int type = b.getShort(pos) & 0xffff, h = b.getShort(pos + 2) & 0xffff, csize = b.getInt(pos + 4);
            // 0x0202 is a type spec and 0x0201 a type; both keep the type id at +8.
            if (type == 0x0202 || type == 0x0201) {
                int id = b.get(pos + 8) & 0xff;
                // 4 − id maps 1 to 3 and 3 to 1.
                if (id == 1 || id == 3) b.put(pos + 8, (byte) (4 - id));
            }
            if (type == 0x0201) {
                // The entry count is at +12 and the start of the entry data at +16, relative to
                // the chunk.
                int count = b.getInt(pos + 12), entries = pos + b.getInt(pos + 16);
                for (int i = 0; i < count; i++) {
                    int off = b.getInt(pos + h + i * 4);
                    // -1 marks an entry absent in this configuration.
                    if (off == -1) continue;
                    int e = entries + off, esize = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
                    // Flag 1 marks a map entry (style, attr, array): parent at +8, count at +12,
                    // then items of 12 bytes each, a 4-byte key plus a Res_value.
                    if ((flags & 1) != 0) {
                        b.putInt(e + 8, swapRef(b.getInt(e + 8)));   // parent
                        int n = b.getInt(e + 12);
                        for (int k = 0, m = e + esize; k < n; k++, m += 12) {
                            b.putInt(m, swapRef(b.getInt(m)));   // key (attr)
                            swapValue(b, m + 4);
                        }
                    } else swapValue(b, e + esize);
                }
            }
            pos += csize;
        }
    }

    // ---- reading the table back: type -> name -> id ----------------------------------------------------------
    static Map<String, Map<String, Integer>> readTable(Path apk) throws IOException {
        byte[] data;
        // Reads the table from the archive after `swapApk`, so the ids already use R.java's
        // numbering.
        try (ZipFile zf = new ZipFile(apk.toFile())) { data = zf.getInputStream(zf.getEntry("resources.arsc")).readAllBytes(); }
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        Map<String, Map<String, Integer>> table = new HashMap<>();
        int pos = b.getShort(2) & 0xffff;
        while (pos < data.length) {
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0200) {
                // pkgId is the package's id, e.g. 0x7f.
                int pkgId = b.getInt(pos + 8), h = b.getShort(pos + 2) & 0xffff;
                List<String> types = strings(b, pos + b.getInt(pos + 268)), keys = strings(b, pos + b.getInt(pos + 276));
                // Walks the package's sub-chunks by their own sizes, keeping only type chunks.
                for (int c = pos + h; c < pos + size; c += b.getInt(c + 4)) {
                    if ((b.getShort(c) & 0xffff) != 0x0201) continue;
                    int id = b.get(c + 8) & 0xff, count = b.getInt(c + 12), entries = c + b.getInt(c + 16), ch = b.getShort(c + 2) & 0xffff;
                    for (int i = 0; i < count; i++) {
                        int off = b.getInt(c + ch + i * 4);
                        if (off == -1) continue;
                        String key = keys.get(b.getInt(entries + off + 4));
                        // Type ids count from 1, so the name is types[id − 1]. An entry is
                        // package, type and index: 0x7f, 3 and 5 give 0x7f030005. Configurations
                        // repeating a name put the same id again.
                        table.computeIfAbsent(types.get(id - 1), k -> new HashMap<>()).put(key, (pkgId << 24) | (id << 16) | i);
                    }
                }
            }
            pos += size;
        }
        return table;
    }

    static List<String> strings(ByteBuffer b, int pool) {
        // Pool header: string count at +8, flags at +16, string data start at +20. The offset
        // array follows the header.
        int count = b.getInt(pool + 8), flags = b.getInt(pool + 16), start = pool + b.getInt(pool + 20), h = b.getShort(pool + 2) & 0xffff;
        // Flag 0x100 marks UTF-8 strings.
        boolean utf8 = (flags & 0x100) != 0;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int p = start + b.getInt(pool + h + i * 4);
            if (utf8) {
                // A UTF-8 string begins with its UTF-16 length (1 or 2 bytes, skipped), then its
                // UTF-8 byte length, 2 bytes when the high bit is set.
                p += (b.get(p) & 0x80) != 0 ? 2 : 1;   // utf-16 length
                int len = b.get(p) & 0xff;
                if ((len & 0x80) != 0) { len = ((len & 0x7f) << 8) | (b.get(p + 1) & 0xff); p += 2; } else p += 1;
                byte[] s = new byte[len];
                for (int k = 0; k < len; k++) s[k] = b.get(p + k);
                out.add(new String(s, StandardCharsets.UTF_8));
            } else {
                int len = b.getShort(p) & 0xffff;
                // A UTF-16 length with its high bit set spans two 16-bit words.
                if ((len & 0x8000) != 0) { len = ((len & 0x7fff) << 16) | (b.getShort(p + 2) & 0xffff); p += 4; } else p += 2;
                char[] s = new char[len];
                // getChar reads in the buffer's little-endian order.
                for (int k = 0; k < len; k++) s[k] = b.getChar(p + k * 2);
                out.add(new String(s));
            }
        }
        return out;
    }
}
