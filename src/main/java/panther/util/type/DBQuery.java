package panther.util.type;

import java.util.List;

/**  An interface that implements a DBQuery.
 */
public interface DBQuery {
    /**  Gets the table name for the SQL statement.
     */
    public String getTableName();
    /**  Gets the SQL Statement.
     */
    public String getSQL();
    /**  Gets the parameters for the SQL statement.
     */
    public List getParameters();
}
