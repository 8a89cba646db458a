/*
 * Immutable identifier made of a project string and a database string. parse takes a resource name
 * that ResourcePaths splits into segments and keeps the two values that follow the fixed words.
 * Ordering compares project first, then database, and equals and hashCode use both strings.
 */
package unnamed;

public final class DatabaseId implements Comparable<DatabaseId> {
  static {
    of("", "");
  }

  public final String project;
  public final String database;

  public DatabaseId(String project, String database) {
    this.project = project;
    this.database = database;
  }

  public static DatabaseId of(String project, String database) {
    return new DatabaseId(project, database);
  }

  public static DatabaseId parse(String name) {
    SegmentedPath path = ResourcePaths.parse(name);

    // Needs more than three segments, with "projects" at index 0 and "databases" at index 2.
    // Segments [projects, p1, databases, d1] give project p1 and database d1; any later segments
    // are ignored.
    boolean validPath =
        path.size() > 3 && path.getSegment(0).equals("projects") && path.getSegment(2).equals("databases");

    // A name that fails the test throws through InternalAssertions.check instead of returning.
    InternalAssertions.check(validPath, "Tried to parse an invalid resource name: %s", path);
    return new DatabaseId(path.getSegment(1), path.getSegment(3));
  }

  @Override
  public int compareTo(DatabaseId other) {
    int cmp = project.compareTo(other.project);
    // Lexicographic by project; database breaks ties, so (a, z) sorts before (b, a).
    return cmp != 0 ? cmp : database.compareTo(other.database);
  }

  public String getProject() {
    return project;
  }

  public String getDatabase() {
    return database;
  }

  /** Returns a string concatenation of the project and database. */
  public String toString() {
    return "DatabaseId(" + project + ", " + database + ")";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || DatabaseId.class != o.getClass()) {
      return false;
    }
    DatabaseId that = (DatabaseId) o;
    return project.equals(that.project) && database.equals(that.database);
  }

  @Override
  public int hashCode() {
    return 31 * project.hashCode() + database.hashCode();
  }
}
