/*
 * Wraps a driver's DatabaseMetaData as a resource component so that each metadata query first runs
 * the base class's checkActive and then reaches the raw object. Booleans, numbers, strings and
 * RowIdLifetime come back just as the driver gives them. Every query that yields a ResultSet
 * instead returns a ResultSetComponent built with this component as its first argument. Inside
 * each method the order is fixed: check first, then ask the driver, then wrap. If checkActive or
 * the driver throws, no wrapper is made. getConnection is the one method that does not ask the raw
 * object.
 */
package panther.util.resource;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.RowIdLifetime;
import java.sql.SQLException;

/**
 * Resource directive component: DatabaseMetaData
 *
 * Result sets are wrapped as children of this component; getConnection gives the pooled
 * resource, never the raw connection.
 *
 * @see ResourceComponent
 */
public class DatabaseMetaDataComponent extends ResourceComponent implements java.sql.DatabaseMetaData {
    /**
     * constructs a directive for a separate DatabaseMetaData
     *
     * @param thing  a resource thing that this component is a part of
     * @param raw a raw object to be used as resource
     */
    public DatabaseMetaDataComponent(ResourceThing thing, DatabaseMetaData raw) {
        // Passes the parent thing and the raw metadata to the base class. This class adds no state
        // of its own, so every method below works only through what the base class keeps.
        super(thing, raw);
    }

    /**
     * Casts the base class's rawResourceComponent back to DatabaseMetaData on each call. The
     * constructor accepts only a DatabaseMetaData, so the cast holds as long as the base class
     * keeps that object. Anything else there would raise ClassCastException.
     */
    private DatabaseMetaData myRawResourceComponent() {
        return (DatabaseMetaData) rawResourceComponent;
    }

    /////////////////////////////////////////////////////////////////
    // DatabaseMetaData Methods and friends must go below
    /////////////////////////////////////////////////////////////////
    //<editor-fold defaultstate="collapsed" desc="implementations of java.sql.DatabaseMetaData">
    public boolean allProceduresAreCallable() throws SQLException {
        // checkActive runs before the raw object is touched, so a call it rejects never reaches
        // the driver. Every method in this class starts with this same step.
        checkActive();
        return myRawResourceComponent().allProceduresAreCallable();
    }

    public boolean allTablesAreSelectable() throws SQLException {
        checkActive();
        return myRawResourceComponent().allTablesAreSelectable();
    }

    /**
     * From here on, plain answers are forwarded unchanged, and this class keeps no cache, so each
     * call asks the driver again.
     */
    public boolean autoCommitFailureClosesAllResultSets() throws SQLException {
        checkActive();
        return myRawResourceComponent().autoCommitFailureClosesAllResultSets();
    }

    public boolean dataDefinitionCausesTransactionCommit() throws SQLException {
        checkActive();
        return myRawResourceComponent().dataDefinitionCausesTransactionCommit();
    }

    public boolean dataDefinitionIgnoredInTransactions() throws SQLException {
        checkActive();
        return myRawResourceComponent().dataDefinitionIgnoredInTransactions();
    }

    public boolean deletesAreDetected(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().deletesAreDetected(i);
    }

    public boolean doesMaxRowSizeIncludeBlobs() throws SQLException {
        checkActive();
        return myRawResourceComponent().doesMaxRowSizeIncludeBlobs();
    }

    public boolean generatedKeyAlwaysReturned() throws SQLException {
        checkActive();
        return myRawResourceComponent().generatedKeyAlwaysReturned();
    }

    public ResultSet getAttributes(String string, String string1, String string2, String string3) throws SQLException {
        checkActive();
        // The driver's result set is fetched first and only then wrapped. If the driver throws,
        // its SQLException propagates and no ResultSetComponent is created.
        ResultSet result = myRawResourceComponent().getAttributes(string, string1, string2, string3);
        // The caller gets a ResultSetComponent built around the driver's result set, not the
        // driver's own object, with this component passed as the first argument.
        return new ResultSetComponent(this, result);
    }

    /**
     * In JDBC order, the int is the scope and the boolean says whether nullable columns count. For
     * example, DatabaseMetaData.bestRowSession and true reach the driver unchanged.
     */
    public ResultSet getBestRowIdentifier(String string, String string1, String string2, int i, boolean b) throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getBestRowIdentifier(string, string1, string2, i, b);
        return new ResultSetComponent(this, result);
    }

    /**
     * The separator is used together with isCatalogAtStart further down: a separator of . and a
     * true there give names such as cat.schema.table.
     */
    public String getCatalogSeparator() throws SQLException {
        checkActive();
        return myRawResourceComponent().getCatalogSeparator();
    }

    public String getCatalogTerm() throws SQLException {
        checkActive();
        return myRawResourceComponent().getCatalogTerm();
    }

    /**
     * Takes no arguments, so the only ways this can fail are checkActive and the driver. The
     * catalog list is wrapped like every other result set here.
     */
    public ResultSet getCatalogs() throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getCatalogs();
        return new ResultSetComponent(this, result);
    }

    public ResultSet getClientInfoProperties() throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getClientInfoProperties();
        return new ResultSetComponent(this, result);
    }

    public ResultSet getColumnPrivileges(String string, String string1, String string2, String string3) throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getColumnPrivileges(string, string1, string2, string3);
        return new ResultSetComponent(this, result);
    }

    /**
     * The arguments pass through untouched, so the pattern rules are the driver's.
     * getColumns(null, "APP", "ORD%", "%") asks for every column of APP tables whose names start
     * with ORD. A null catalog means the catalog does not narrow the search.
     */
    public ResultSet getColumns(String string, String string1, String string2, String string3) throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getColumns(string, string1, string2, string3);
        return new ResultSetComponent(this, result);
    }

    /**
     * Unlike the other methods, this does not ask the raw metadata at all. It casts getResource()
     * to Connection, so a resource that is not a Connection raises ClassCastException, not
     * SQLException.
     */
    public Connection getConnection() throws SQLException {
        checkActive();
        return (Connection) getResource();
    }

    /**
     * In JDBC order, the first three strings name the parent (primary key) table and the last
     * three the foreign key table. For example, (null, "APP", "CUSTOMER", null, "APP", "ORDERS").
     */
    public ResultSet getCrossReference(String string, String string1, String string2, String string3, String string4, String string5) throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getCrossReference(string, string1, string2, string3, string4, string5);
        return new ResultSetComponent(this, result);
    }

    public int getDatabaseMajorVersion() throws SQLException {
        checkActive();
        return myRawResourceComponent().getDatabaseMajorVersion();
    }

    public int getDatabaseMinorVersion() throws SQLException {
        checkActive();
        return myRawResourceComponent().getDatabaseMinorVersion();
    }

    public String getDatabaseProductName() throws SQLException {
        checkActive();
        return myRawResourceComponent().getDatabaseProductName();
    }

    public String getDatabaseProductVersion() throws SQLException {
        checkActive();
        return myRawResourceComponent().getDatabaseProductVersion();
    }

    /**
     * The int is one of the Connection.TRANSACTION_ constants, passed back unchanged, so it can be
     * compared directly with the values given to setTransactionIsolation.
     */
    public int getDefaultTransactionIsolation() throws SQLException {
        checkActive();
        return myRawResourceComponent().getDefaultTransactionIsolation();
    }

    /**
     * Declared without throws SQLException, as in the interface. This compiles only because
     * checkActive throws no checked SQLException, so any rejection it makes here arrives as an
     * unchecked exception.
     */
    public int getDriverMajorVersion() {
        checkActive();
        return myRawResourceComponent().getDriverMajorVersion();
    }

    public int getDriverMinorVersion() {
        checkActive();
        return myRawResourceComponent().getDriverMinorVersion();
    }

    public String getDriverName() throws SQLException {
        checkActive();
        return myRawResourceComponent().getDriverName();
    }

    public String getDriverVersion() throws SQLException {
        checkActive();
        return myRawResourceComponent().getDriverVersion();
    }

    public ResultSet getExportedKeys(String string, String string1, String string2) throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getExportedKeys(string, string1, string2);
        return new ResultSetComponent(this, result);
    }

    public String getExtraNameCharacters() throws SQLException {
        checkActive();
        return myRawResourceComponent().getExtraNameCharacters();
    }

    public ResultSet getFunctionColumns(String string, String string1, String string2, String string3) throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getFunctionColumns(string, string1, string2, string3);
        return new ResultSetComponent(this, result);
    }

    /**
     * Function name patterns follow the same % and _ wildcard rules as getColumns. The matching
     * list is wrapped like the others.
     */
    public ResultSet getFunctions(String string, String string1, String string2) throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getFunctions(string, string1, string2);
        return new ResultSetComponent(this, result);
    }

    /**
     * Returned as the driver gives it. In JDBC a single space means identifier quoting is not
     * supported, so callers must not wrap names in it blindly.
     */
    public String getIdentifierQuoteString() throws SQLException {
        checkActive();
        return myRawResourceComponent().getIdentifierQuoteString();
    }

    public ResultSet getImportedKeys(String string, String string1, String string2) throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getImportedKeys(string, string1, string2);
        return new ResultSetComponent(this, result);
    }

    /**
     * The two booleans are, in order, the unique and approximate flags. getIndexInfo(null, "APP",
     * "ORDERS", true, false) asks for unique indexes only, with exact statistics.
     */
    public ResultSet getIndexInfo(String string, String string1, String string2, boolean b, boolean b1) throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getIndexInfo(string, string1, string2, b, b1);
        return new ResultSetComponent(this, result);
    }

    public int getJDBCMajorVersion() throws SQLException {
        checkActive();
        return myRawResourceComponent().getJDBCMajorVersion();
    }

    public int getJDBCMinorVersion() throws SQLException {
        checkActive();
        return myRawResourceComponent().getJDBCMinorVersion();
    }

    public int getMaxBinaryLiteralLength() throws SQLException {
        checkActive();
        return myRawResourceComponent().getMaxBinaryLiteralLength();
    }

    public int getMaxCatalogNameLength() throws SQLException {
        checkActive();
        return myRawResourceComponent().getMaxCatalogNameLength();
    }

    public int getMaxCharLiteralLength() throws SQLException {
        checkActive();
        return myRawResourceComponent().getMaxCharLiteralLength();
    }

    public int getMaxColumnNameLength() throws SQLException {
        checkActive();
        return myRawResourceComponent().getMaxColumnNameLength();
    }

    public int getMaxColumnsInGroupBy() throws SQLException {
        checkActive();
        return myRawResourceComponent().getMaxColumnsInGroupBy();
    }

    public int getMaxColumnsInIndex() throws SQLException {
        checkActive();
        return myRawResourceComponent().getMaxColumnsInIndex();
    }

    public int getMaxColumnsInOrderBy() throws SQLException {
        checkActive();
        return myRawResourceComponent().getMaxColumnsInOrderBy();
    }

    public int getMaxColumnsInSelect() throws SQLException {
        checkActive();
        return myRawResourceComponent().getMaxColumnsInSelect();
    }

    public int getMaxColumnsInTable() throws SQLException {
        checkActive();
        return myRawResourceComponent().getMaxColumnsInTable();
    }

    /**
     * Like every getMax method here, this returns the driver's value unchanged, and in JDBC zero
     * means no limit or unknown. A result of 0 is therefore not a real cap.
     */
    public int getMaxConnections() throws SQLException {
        checkActive();
        return myRawResourceComponent().getMaxConnections();
    }

    public int getMaxCursorNameLength() throws SQLException {
        checkActive();
        return myRawResourceComponent().getMaxCursorNameLength();
    }

    public int getMaxIndexLength() throws SQLException {
        checkActive();
        return myRawResourceComponent().getMaxIndexLength();
    }

    public int getMaxProcedureNameLength() throws SQLException {
        checkActive();
        return myRawResourceComponent().getMaxProcedureNameLength();
    }

    public int getMaxRowSize() throws SQLException {
        checkActive();
        return myRawResourceComponent().getMaxRowSize();
    }

    public int getMaxSchemaNameLength() throws SQLException {
        checkActive();
        return myRawResourceComponent().getMaxSchemaNameLength();
    }

    public int getMaxStatementLength() throws SQLException {
        checkActive();
        return myRawResourceComponent().getMaxStatementLength();
    }

    public int getMaxStatements() throws SQLException {
        checkActive();
        return myRawResourceComponent().getMaxStatements();
    }

    public int getMaxTableNameLength() throws SQLException {
        checkActive();
        return myRawResourceComponent().getMaxTableNameLength();
    }

    public int getMaxTablesInSelect() throws SQLException {
        checkActive();
        return myRawResourceComponent().getMaxTablesInSelect();
    }

    public int getMaxUserNameLength() throws SQLException {
        checkActive();
        return myRawResourceComponent().getMaxUserNameLength();
    }

    /**
     * The driver's comma-separated list of names is returned unparsed. getStringFunctions,
     * getSystemFunctions and getTimeDateFunctions below work the same way.
     */
    public String getNumericFunctions() throws SQLException {
        checkActive();
        return myRawResourceComponent().getNumericFunctions();
    }

    public ResultSet getPrimaryKeys(String string, String string1, String string2) throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getPrimaryKeys(string, string1, string2);
        return new ResultSetComponent(this, result);
    }

    public ResultSet getProcedureColumns(String string, String string1, String string2, String string3) throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getProcedureColumns(string, string1, string2, string3);
        return new ResultSetComponent(this, result);
    }

    public String getProcedureTerm() throws SQLException {
        checkActive();
        return myRawResourceComponent().getProcedureTerm();
    }

    public ResultSet getProcedures(String string, String string1, String string2) throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getProcedures(string, string1, string2);
        return new ResultSetComponent(this, result);
    }

    public ResultSet getPseudoColumns(String string, String string1, String string2, String string3) throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getPseudoColumns(string, string1, string2, string3);
        return new ResultSetComponent(this, result);
    }

    public int getResultSetHoldability() throws SQLException {
        checkActive();
        return myRawResourceComponent().getResultSetHoldability();
    }

    /**
     * RowIdLifetime is an enum and is returned directly. In this class only ResultSet answers are
     * wrapped.
     */
    public RowIdLifetime getRowIdLifetime() throws SQLException {
        checkActive();
        return myRawResourceComponent().getRowIdLifetime();
    }

    public String getSQLKeywords() throws SQLException {
        checkActive();
        return myRawResourceComponent().getSQLKeywords();
    }

    /**
     * Gives DatabaseMetaData.sqlStateXOpen or sqlStateSQL, which tells how to read the SQLState of
     * exceptions coming back through these methods.
     */
    public int getSQLStateType() throws SQLException {
        checkActive();
        return myRawResourceComponent().getSQLStateType();
    }

    public String getSchemaTerm() throws SQLException {
        checkActive();
        return myRawResourceComponent().getSchemaTerm();
    }

    public ResultSet getSchemas() throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getSchemas();
        return new ResultSetComponent(this, result);
    }

    /**
     * Both the no-argument form above and this (catalog, schema pattern) form build their own
     * wrapper. getSchemas(null, "A%") asks the driver for schemas whose names start with A.
     */
    public ResultSet getSchemas(String string, String string1) throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getSchemas(string, string1);
        return new ResultSetComponent(this, result);
    }

    /**
     * Needed when a name holds a wildcard character. With a backslash escape, passing MY\_TABLE as
     * a pattern matches only MY_TABLE, because _ otherwise matches any one character.
     */
    public String getSearchStringEscape() throws SQLException {
        checkActive();
        return myRawResourceComponent().getSearchStringEscape();
    }

    public String getStringFunctions() throws SQLException {
        checkActive();
        return myRawResourceComponent().getStringFunctions();
    }

    public ResultSet getSuperTables(String string, String string1, String string2) throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getSuperTables(string, string1, string2);
        return new ResultSetComponent(this, result);
    }

    public ResultSet getSuperTypes(String string, String string1, String string2) throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getSuperTypes(string, string1, string2);
        return new ResultSetComponent(this, result);
    }

    public String getSystemFunctions() throws SQLException {
        checkActive();
        return myRawResourceComponent().getSystemFunctions();
    }

    public ResultSet getTablePrivileges(String string, String string1, String string2) throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getTablePrivileges(string, string1, string2);
        return new ResultSetComponent(this, result);
    }

    /**
     * The type names listed here are the values that make sense in the String array of getTables
     * below.
     */
    public ResultSet getTableTypes() throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getTableTypes();
        return new ResultSetComponent(this, result);
    }

    /**
     * The String array limits table types, for example new String[] {"TABLE", "VIEW"}. In JDBC a
     * null array means all types, and the array is handed to the driver as is.
     */
    public ResultSet getTables(String string, String string1, String string2, String[] strings) throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getTables(string, string1, string2, strings);
        return new ResultSetComponent(this, result);
    }

    public String getTimeDateFunctions() throws SQLException {
        checkActive();
        return myRawResourceComponent().getTimeDateFunctions();
    }

    public ResultSet getTypeInfo() throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getTypeInfo();
        return new ResultSetComponent(this, result);
    }

    /**
     * The int array holds java.sql.Types codes such as Types.STRUCT or Types.DISTINCT. A null
     * array asks for all user-defined types.
     */
    public ResultSet getUDTs(String string, String string1, String string2, int[] ints) throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getUDTs(string, string1, string2, ints);
        return new ResultSetComponent(this, result);
    }

    /**
     * The url and the user name below come from the raw metadata, unlike getConnection, which
     * answers from getResource().
     */
    public String getURL() throws SQLException {
        checkActive();
        return myRawResourceComponent().getURL();
    }

    public String getUserName() throws SQLException {
        checkActive();
        return myRawResourceComponent().getUserName();
    }

    public ResultSet getVersionColumns(String string, String string1, String string2) throws SQLException {
        checkActive();
        ResultSet result = myRawResourceComponent().getVersionColumns(string, string1, string2);
        return new ResultSetComponent(this, result);
    }

    /**
     * The int is a ResultSet type constant such as ResultSet.TYPE_SCROLL_INSENSITIVE, passed
     * through unchanged. The other visible and detected methods that take an int work the same
     * way.
     */
    public boolean insertsAreDetected(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().insertsAreDetected(i);
    }

    public boolean isCatalogAtStart() throws SQLException {
        checkActive();
        return myRawResourceComponent().isCatalogAtStart();
    }

    public boolean isReadOnly() throws SQLException {
        checkActive();
        return myRawResourceComponent().isReadOnly();
    }

    /**
     * Answered by the raw metadata alone, so this component's own class is not considered:
     * isWrapperFor(DatabaseMetaDataComponent.class) returns the driver's answer.
     */
    public boolean isWrapperFor(Class<?> aClass) throws SQLException {
        checkActive();
        return myRawResourceComponent().isWrapperFor(aClass);
    }

    public boolean locatorsUpdateCopy() throws SQLException {
        checkActive();
        return myRawResourceComponent().locatorsUpdateCopy();
    }

    public boolean nullPlusNonNullIsNull() throws SQLException {
        checkActive();
        return myRawResourceComponent().nullPlusNonNullIsNull();
    }

    /**
     * The four null-sorting answers below are reported by the driver independently. Callers
     * combine them, since more than one may be true.
     */
    public boolean nullsAreSortedAtEnd() throws SQLException {
        checkActive();
        return myRawResourceComponent().nullsAreSortedAtEnd();
    }

    public boolean nullsAreSortedAtStart() throws SQLException {
        checkActive();
        return myRawResourceComponent().nullsAreSortedAtStart();
    }

    public boolean nullsAreSortedHigh() throws SQLException {
        checkActive();
        return myRawResourceComponent().nullsAreSortedHigh();
    }

    public boolean nullsAreSortedLow() throws SQLException {
        checkActive();
        return myRawResourceComponent().nullsAreSortedLow();
    }

    public boolean othersDeletesAreVisible(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().othersDeletesAreVisible(i);
    }

    public boolean othersInsertsAreVisible(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().othersInsertsAreVisible(i);
    }

    public boolean othersUpdatesAreVisible(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().othersUpdatesAreVisible(i);
    }

    public boolean ownDeletesAreVisible(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().ownDeletesAreVisible(i);
    }

    public boolean ownInsertsAreVisible(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().ownInsertsAreVisible(i);
    }

    public boolean ownUpdatesAreVisible(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().ownUpdatesAreVisible(i);
    }

    public boolean storesLowerCaseIdentifiers() throws SQLException {
        checkActive();
        return myRawResourceComponent().storesLowerCaseIdentifiers();
    }

    public boolean storesLowerCaseQuotedIdentifiers() throws SQLException {
        checkActive();
        return myRawResourceComponent().storesLowerCaseQuotedIdentifiers();
    }

    public boolean storesMixedCaseIdentifiers() throws SQLException {
        checkActive();
        return myRawResourceComponent().storesMixedCaseIdentifiers();
    }

    public boolean storesMixedCaseQuotedIdentifiers() throws SQLException {
        checkActive();
        return myRawResourceComponent().storesMixedCaseQuotedIdentifiers();
    }

    public boolean storesUpperCaseIdentifiers() throws SQLException {
        checkActive();
        return myRawResourceComponent().storesUpperCaseIdentifiers();
    }

    public boolean storesUpperCaseQuotedIdentifiers() throws SQLException {
        checkActive();
        return myRawResourceComponent().storesUpperCaseQuotedIdentifiers();
    }

    public boolean supportsANSI92EntryLevelSQL() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsANSI92EntryLevelSQL();
    }

    public boolean supportsANSI92FullSQL() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsANSI92FullSQL();
    }

    public boolean supportsANSI92IntermediateSQL() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsANSI92IntermediateSQL();
    }

    public boolean supportsAlterTableWithAddColumn() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsAlterTableWithAddColumn();
    }

    public boolean supportsAlterTableWithDropColumn() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsAlterTableWithDropColumn();
    }

    public boolean supportsBatchUpdates() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsBatchUpdates();
    }

    public boolean supportsCatalogsInDataManipulation() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsCatalogsInDataManipulation();
    }

    public boolean supportsCatalogsInIndexDefinitions() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsCatalogsInIndexDefinitions();
    }

    public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsCatalogsInPrivilegeDefinitions();
    }

    public boolean supportsCatalogsInProcedureCalls() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsCatalogsInProcedureCalls();
    }

    public boolean supportsCatalogsInTableDefinitions() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsCatalogsInTableDefinitions();
    }

    public boolean supportsColumnAliasing() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsColumnAliasing();
    }

    public boolean supportsConvert() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsConvert();
    }

    /**
     * The two ints are java.sql.Types codes, source then target, as in
     * supportsConvert(Types.INTEGER, Types.VARCHAR). The no-argument form above asks about
     * conversion in general.
     */
    public boolean supportsConvert(int i, int i1) throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsConvert(i, i1);
    }

    public boolean supportsCoreSQLGrammar() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsCoreSQLGrammar();
    }

    public boolean supportsCorrelatedSubqueries() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsCorrelatedSubqueries();
    }

    public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsDataDefinitionAndDataManipulationTransactions();
    }

    public boolean supportsDataManipulationTransactionsOnly() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsDataManipulationTransactionsOnly();
    }

    public boolean supportsDifferentTableCorrelationNames() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsDifferentTableCorrelationNames();
    }

    public boolean supportsExpressionsInOrderBy() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsExpressionsInOrderBy();
    }

    public boolean supportsExtendedSQLGrammar() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsExtendedSQLGrammar();
    }

    public boolean supportsFullOuterJoins() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsFullOuterJoins();
    }

    public boolean supportsGetGeneratedKeys() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsGetGeneratedKeys();
    }

    public boolean supportsGroupBy() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsGroupBy();
    }

    public boolean supportsGroupByBeyondSelect() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsGroupByBeyondSelect();
    }

    public boolean supportsGroupByUnrelated() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsGroupByUnrelated();
    }

    public boolean supportsIntegrityEnhancementFacility() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsIntegrityEnhancementFacility();
    }

    public boolean supportsLikeEscapeClause() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsLikeEscapeClause();
    }

    public boolean supportsLimitedOuterJoins() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsLimitedOuterJoins();
    }

    public boolean supportsMinimumSQLGrammar() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsMinimumSQLGrammar();
    }

    public boolean supportsMixedCaseIdentifiers() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsMixedCaseIdentifiers();
    }

    public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsMixedCaseQuotedIdentifiers();
    }

    /**
     * Forwarded like the rest. This checks the driver, not any statement wrapping done elsewhere
     * in the resource tree.
     */
    public boolean supportsMultipleOpenResults() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsMultipleOpenResults();
    }

    public boolean supportsMultipleResultSets() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsMultipleResultSets();
    }

    public boolean supportsMultipleTransactions() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsMultipleTransactions();
    }

    public boolean supportsNamedParameters() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsNamedParameters();
    }

    public boolean supportsNonNullableColumns() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsNonNullableColumns();
    }

    public boolean supportsOpenCursorsAcrossCommit() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsOpenCursorsAcrossCommit();
    }

    public boolean supportsOpenCursorsAcrossRollback() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsOpenCursorsAcrossRollback();
    }

    public boolean supportsOpenStatementsAcrossCommit() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsOpenStatementsAcrossCommit();
    }

    public boolean supportsOpenStatementsAcrossRollback() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsOpenStatementsAcrossRollback();
    }

    public boolean supportsOrderByUnrelated() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsOrderByUnrelated();
    }

    public boolean supportsOuterJoins() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsOuterJoins();
    }

    public boolean supportsPositionedDelete() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsPositionedDelete();
    }

    public boolean supportsPositionedUpdate() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsPositionedUpdate();
    }

    /**
     * The ints are result set type then concurrency, for example (ResultSet.TYPE_FORWARD_ONLY,
     * ResultSet.CONCUR_UPDATABLE), and the pair reaches the driver unchanged.
     */
    public boolean supportsResultSetConcurrency(int i, int i1) throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsResultSetConcurrency(i, i1);
    }

    /**
     * The int is ResultSet.HOLD_CURSORS_OVER_COMMIT or ResultSet.CLOSE_CURSORS_AT_COMMIT. It can
     * be checked against getResultSetHoldability above.
     */
    public boolean supportsResultSetHoldability(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsResultSetHoldability(i);
    }

    public boolean supportsResultSetType(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsResultSetType(i);
    }

    /**
     * Reports what the driver supports. Whether savepoints can actually be set depends on the
     * connection that getConnection returns.
     */
    public boolean supportsSavepoints() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsSavepoints();
    }

    public boolean supportsSchemasInDataManipulation() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsSchemasInDataManipulation();
    }

    public boolean supportsSchemasInIndexDefinitions() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsSchemasInIndexDefinitions();
    }

    public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsSchemasInPrivilegeDefinitions();
    }

    public boolean supportsSchemasInProcedureCalls() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsSchemasInProcedureCalls();
    }

    public boolean supportsSchemasInTableDefinitions() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsSchemasInTableDefinitions();
    }

    public boolean supportsSelectForUpdate() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsSelectForUpdate();
    }

    public boolean supportsStatementPooling() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsStatementPooling();
    }

    public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsStoredFunctionsUsingCallSyntax();
    }

    public boolean supportsStoredProcedures() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsStoredProcedures();
    }

    public boolean supportsSubqueriesInComparisons() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsSubqueriesInComparisons();
    }

    public boolean supportsSubqueriesInExists() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsSubqueriesInExists();
    }

    public boolean supportsSubqueriesInIns() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsSubqueriesInIns();
    }

    public boolean supportsSubqueriesInQuantifieds() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsSubqueriesInQuantifieds();
    }

    public boolean supportsTableCorrelationNames() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsTableCorrelationNames();
    }

    /**
     * The int is a Connection.TRANSACTION_ constant such as Connection.TRANSACTION_SERIALIZABLE,
     * the same kind of value that getDefaultTransactionIsolation gives.
     */
    public boolean supportsTransactionIsolationLevel(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsTransactionIsolationLevel(i);
    }

    public boolean supportsTransactions() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsTransactions();
    }

    public boolean supportsUnion() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsUnion();
    }

    public boolean supportsUnionAll() throws SQLException {
        checkActive();
        return myRawResourceComponent().supportsUnionAll();
    }

    /**
     * Handled by the driver, so it may return the driver's own object or an object it wraps. Later
     * calls on that returned object do not pass through checkActive.
     */
    public <T> T unwrap(Class<T> aClass) throws SQLException {
        checkActive();
        return myRawResourceComponent().unwrap(aClass);
    }

    public boolean updatesAreDetected(int i) throws SQLException {
        checkActive();
        return myRawResourceComponent().updatesAreDetected(i);
    }

    public boolean usesLocalFilePerTable() throws SQLException {
        checkActive();
        return myRawResourceComponent().usesLocalFilePerTable();
    }

    /**
     * Like every method here, this forwards only after checkActive. Any method added below keeps
     * the class's behaviour only if it uses the same steps: check, forward and, for ResultSet
     * answers, wrap.
     */
    public boolean usesLocalFiles() throws SQLException {
        checkActive();
        return myRawResourceComponent().usesLocalFiles();
    }
    //</editor-fold>
}
