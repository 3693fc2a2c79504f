/*
 * Maps DMLabel objects to the `DMLabel` SQLite table for the DBFlow ModelAdapter. It declares
 * column properties, the SQL strings for create, insert, update and delete, the bindings that fill
 * their placeholders in matching order, and the cursor reader. id is the autoincrement key, so the
 * plain insert covers only the three text columns and the saver writes the generated id back into
 * the model.
 */
package com.renritro.tsdydemeiwork.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class DMLabel_Table extends ModelAdapter<DMLabel> {

  public static final Property<Integer> id = new Property<Integer>(DMLabel.class, "id");

  public static final Property<String> lable_name = new Property<String>(DMLabel.class, "lable_name");

  public static final Property<String> lable_id = new Property<String>(DMLabel.class, "lable_id");

  public static final Property<String> is_tied = new Property<String>(DMLabel.class, "is_tied");

  /**
   * Order matches the columns of the CREATE TABLE and compiled insert strings.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,lable_name,lable_id,is_tied};

  public DMLabel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DMLabel> getModelClass() {
    return DMLabel.class;
  }

  @Override
  public final String getTableName() {
    return "`DMLabel`";
  }

  @Override
  public final DMLabel newInstance() {
    return new DMLabel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backtick-quotes the name so quoted and unquoted forms both match; unknown names throw
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`lable_name`": {
        return lable_name;
      }
      case "`lable_id`": {
        return lable_id;
      }
      case "`is_tied`": {
        return is_tied;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(DMLabel model, Number id) {
    // Stores the key SQLite generated for a newly inserted row, narrowed with intValue() to the
    // int field.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(DMLabel model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<DMLabel> createSingleModelSaver() {
    // This saver inserts the row and then stores its new key back on the model via
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<DMLabel>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DMLabel model) {
    // id is left out so SQLite assigns it; bindToContentValues puts it in first for full writes.
    values.put("`lable_name`", model.getLable_name());
    values.put("`lable_id`", model.getLable_id());
    values.put("`is_tied`", model.getIs_tied());
  }

  @Override
  public final void bindToContentValues(ContentValues values, DMLabel model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values,model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DMLabel model, int start) {
    // The three text columns go at start+1 to start+3, binding SQL NULL when a field is null;
    // start 0 fits the three-placeholder insert, start 1 fills places 2 to 4 of the compiled
    // insert.
    statement.bindStringOrNull(start + 1, model.getLable_name());
    statement.bindStringOrNull(start + 2, model.getLable_id());
    statement.bindStringOrNull(start + 3, model.getIs_tied());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DMLabel model) {
    // Key in place 1, then the text columns shifted to places 2 to 4 of getCompiledStatementQuery.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DMLabel model) {
    // Places 1 to 4 are the SET values, id included, and place 5 is the WHERE key, so id is bound
    // twice.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getLable_name());
    statement.bindStringOrNull(3, model.getLable_id());
    statement.bindStringOrNull(4, model.getIs_tied());
    statement.bindLong(5, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DMLabel model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `DMLabel`(`lable_name`,`lable_id`,`is_tied`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DMLabel`(`id`,`lable_name`,`lable_id`,`is_tied`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `DMLabel` SET `id`=?,`lable_name`=?,`lable_id`=?,`is_tied`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DMLabel` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `DMLabel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `lable_name` TEXT, `lable_id` TEXT, `is_tied` TEXT)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DMLabel model) {
    // Columns are read by name; a missing or null id becomes 0 and missing text becomes null.
    model.setId(cursor.getIntOrDefault("id"));
    model.setLable_name(cursor.getStringOrDefault("lable_name"));
    model.setLable_id(cursor.getStringOrDefault("lable_id"));
    model.setIs_tied(cursor.getStringOrDefault("is_tied"));
  }

  @Override
  public final boolean exists(DMLabel model, DatabaseWrapper wrapper) {
    // An id of 0 or less counts as unsaved, so no query runs; otherwise it checks whether a row
    // with this id exists.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(DMLabel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DMLabel model) {
    // A single equality on id, used by exists and by DBFlow to target this model's row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
