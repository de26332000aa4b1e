import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Android step of a plain Maven build; run as a single source file (java AndroidRes.java ...).
 *
 * For every AAR in the list written by dependency:build-classpath (includeTypes=aar):
 *  1. unpack it once to <build>/aars/<its repository path>/ and rewrite the few aapt2-only forms in
 *     its res/ that aapt 1 rejects (see fixForAapt1);
 *  2. copy the classes of its classes.jar and libs/*.jar into <build>/classes, which is on the
 *     compile and test class path of javac, kotlinc and surefire.
 * Then run aapt once over src/main/res, stubs/res plus every AAR's res/ (and assets/), which writes
 *  3. R.java for the app and, with --extra-packages, for the package of every AAR with an R.txt
 *     (to <build>/generated-sources/aapt), and the resource APK <build>/aapt/resources.ap_;
 *  4. and write <build>/test-classes/com/android/tools/test_config.properties, which Robolectric
 *     reads to find the manifest, the resource APK and the R package.
 *
 * Args: basedir buildDir aarListFile localRepository
 * Env:  AAPT (default aapt), ANDROID_FRAMEWORK_RES (default Debian's framework-res.apk, API 29)
 */
public class AndroidRes {

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path build = Paths.get(args[1]).toAbsolutePath();
        Path listFile = Paths.get(args[2]);
        Path repo = Paths.get(args[3]).toAbsolutePath();
        String aapt = env("AAPT", "aapt");
        String framework = env("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path classes = build.resolve("classes");
        Path gen = build.resolve("generated-sources/aapt");
        Path apk = build.resolve("aapt/resources.ap_");
        String appPackage = manifestPackage(manifest);
        if (appPackage == null) throw new IllegalStateException("no package attribute in " + manifest);

        // aapt 1: on a clash the first -S wins, so the app's res first, then the AARs in Maven's order
        List<String> res = new ArrayList<>();
        if (nonEmptyDir(base.resolve("src/main/res"))) res.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        // the resources of the stand-ins (stubs/), after the app's own
        if (nonEmptyDir(base.resolve("stubs/res"))) res.addAll(List.of("-S", base.resolve("stubs/res").toString()));
        List<String> assets = new ArrayList<>();
        if (nonEmptyDir(base.resolve("src/main/assets"))) assets.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        TreeSet<String> packages = new TreeSet<>();
        String list = Files.exists(listFile) ? Files.readString(listFile).trim() : "";
        int count = 0;
        for (String entry : list.isEmpty() ? new String[0] : list.split(File.pathSeparator)) {
            Path aar = Paths.get(entry).toAbsolutePath();
            Path rel = aar.startsWith(repo) ? repo.relativize(aar.getParent()) : Paths.get(aar.getFileName().toString());
            Path dir = build.resolve("aars").resolve(rel);
            Path stamp = dir.resolve(".unpacked");
            if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                unzip(aar, dir, name -> true);
                if (Files.isDirectory(dir.resolve("res"))) fixForAapt1(dir.resolve("res"));
                Files.writeString(stamp, aar.toString());
            }
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                unzip(jar, classes, name -> !name.equals("META-INF/MANIFEST.MF") && !name.endsWith("module-info.class")
                        && !name.startsWith("META-INF/versions/") && !name.matches("META-INF/[^/]*\\.(SF|RSA|DSA|EC)"));
            }
            if (nonEmptyDir(dir.resolve("res"))) res.addAll(List.of("-S", dir.resolve("res").toString()));
            if (nonEmptyDir(dir.resolve("assets"))) assets.addAll(List.of("-A", dir.resolve("assets").toString()));
            Path rtxt = dir.resolve("R.txt");
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                String p = manifestPackage(dir.resolve("AndroidManifest.xml"));
                if (p != null) packages.add(p);
                else System.err.println("AndroidRes: no package in the manifest of " + aar + ", no R class for it");
            }
            count++;
        }
        packages.remove(appPackage);

        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", framework, "-J", gen.toString(), "-F", apk.toString()));
        if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        cmd.addAll(res);
        cmd.addAll(assets);
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "): " + String.join(" ", cmd));

        Path config = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + appPackage + "\n");
        System.out.println("AndroidRes: " + count + " AARs, " + (res.size() / 2) + " res dirs, R for "
                + appPackage + " and " + packages.size() + " library packages");
    }

    private static final Pattern PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);
    private static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    private static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
    private static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    private static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    private static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    private static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    /**
     * Rewrites, in an unpacked AAR's res/, the aapt2-only forms that aapt 1 rejects. In values*.xml:
     * <id name="x"/> becomes <item type="id" name="x"/>; a declare-styleable's
     * <attr name="android:x" format="..."/> loses its format (aapt 1 reads it as a redefinition);
     * <dimen>30%</dimen> becomes <item type="dimen" format="fraction">; <macro> definitions are
     * dropped and every @macro/x is replaced by its value. Elsewhere (layouts, drawables...):
     * @id/x becomes @+id/x, as aapt 1 fails on forward references to ids.
     */
    static void fixForAapt1(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res, 2)) {
            files = s.filter(p -> Files.isRegularFile(p) && p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        Map<Path, String> text = new LinkedHashMap<>();
        for (Path f : files) {
            String s = Files.readString(f, StandardCharsets.UTF_8);
            if (f.getParent().getFileName().toString().startsWith("values")) {
                Matcher m = MACRO.matcher(s);
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
                s = MACRO.matcher(s).replaceAll("");
                s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                s = DIMEN_FRACTION.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                Matcher a = ATTR_TAG.matcher(s);
                StringBuilder sb = new StringBuilder();
                while (a.find()) {
                    String tag = a.group();
                    if (tag.contains("name=\"android:")) tag = FORMAT.matcher(tag).replaceAll("");
                    a.appendReplacement(sb, Matcher.quoteReplacement(tag));
                }
                a.appendTail(sb);
                s = sb.toString();
            } else {
                s = s.replace("=\"@id/", "=\"@+id/");
            }
            text.put(f, s);
        }
        for (Map.Entry<Path, String> e : text.entrySet()) {
            String s = e.getValue();
            for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
                Matcher m = MACRO_REF.matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                s = sb.toString();
            }
            Files.writeString(e.getKey(), s, StandardCharsets.UTF_8);
        }
    }

    private static String env(String name, String dflt) {
        String v = System.getenv(name);
        return v == null || v.isEmpty() ? dflt : v;
    }

    private static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = PACKAGE.matcher(Files.readString(manifest, StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    private static boolean nonEmptyDir(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return false;
        try (Stream<Path> s = Files.list(dir)) {
            return s.findAny().isPresent();
        }
    }

    private static void unzip(Path zip, Path dest, java.util.function.Predicate<String> keep) throws IOException {
        Files.createDirectories(dest);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dest.resolve(e.getName()).normalize();
                if (e.isDirectory() || !out.startsWith(dest) || !keep.test(e.getName())) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }
}
