/*
 * Maps CityDB objects to the `CityDB` SQLite table for the DBFlow ModelAdapter. It declares one
 * typed Property per column, supplies the SQL for create, insert, update and delete, binds model
 * fields to statements in the same column order those strings use, and reads rows back from a
 * cursor. cityid is the autoincrement primary key, so the plain insert leaves it out and the saver
 * writes the generated key back into the model.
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

public final class CityDB_Table extends ModelAdapter<CityDB> {

  /**
   * Typed column handles for building DBFlow queries; cityid is the table's autoincrement primary
   * key.
   */
  public static final Property<Integer> cityid = new Property<Integer>(CityDB.class, "cityid");

  public static final Property<Integer> id = new Property<Integer>(CityDB.class, "id");

  public static final Property<Integer> indexid = new Property<Integer>(CityDB.class, "indexid");

  public static final Property<Integer> parent_id = new Property<Integer>(CityDB.class, "parent_id");

  public static final Property<String> region_name = new Property<String>(CityDB.class, "region_name");

  public static final Property<Integer> region_type = new Property<Integer>(CityDB.class, "region_type");

  /**
   * Same order as the columns in the CREATE TABLE and compiled insert strings.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{cityid,id,indexid,parent_id,region_name,region_type};

  public CityDB_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CityDB> getModelClass() {
    return CityDB.class;
  }

  @Override
  public final String getTableName() {
    return "`CityDB`";
  }

  @Override
  public final CityDB newInstance() {
    return new CityDB();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backtick-quotes the name first, so "cityid" and "`cityid`" both match; any name that is not
    // a column of this table throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`cityid`": {
        return cityid;
      }
      case "`id`": {
        return id;
      }
      case "`indexid`": {
        return indexid;
      }
      case "`parent_id`": {
        return parent_id;
      }
      case "`region_name`": {
        return region_name;
      }
      case "`region_type`": {
        return region_type;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(CityDB model, Number id) {
    // Stores the key SQLite generated for a new row, narrowed to the int field with intValue().
    model.setCityid(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(CityDB model) {
    return model.getCityid();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "cityid";
  }

  @Override
  public final ModelSaver<CityDB> createSingleModelSaver() {
    // This saver inserts the row and then stores the new row's key back on the model through
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<CityDB>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CityDB model) {
    // cityid is left out so SQLite assigns it; bindToContentValues adds it first when every column
    // is written.
    values.put("`id`", model.getId());
    values.put("`indexid`", model.getIndexid());
    values.put("`parent_id`", model.getParent_id());
    values.put("`region_name`", model.getRegion_name());
    values.put("`region_type`", model.getRegion_type());
  }

  @Override
  public final void bindToContentValues(ContentValues values, CityDB model) {
    values.put("`cityid`", model.getCityid());
    bindToInsertValues(values,model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CityDB model, int start) {
    // Fills the five non-key columns at start+1 to start+5: with start 0 they match the five
    // placeholders of getInsertStatementQuery, and with start 1 they fill places 2 to 6 of the
    // compiled query after the key.
    statement.bindLong(start + 1, model.getId());
    statement.bindLong(start + 2, model.getIndexid());
    statement.bindLong(start + 3, model.getParent_id());
    statement.bindStringOrNull(start + 4, model.getRegion_name());
    statement.bindLong(start + 5, model.getRegion_type());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CityDB model) {
    // Key goes in place 1, then the other columns are shifted by one to match the six placeholders
    // of getCompiledStatementQuery.
    statement.bindLong(1, model.getCityid());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CityDB model) {
    // Seven placeholders: places 1 to 6 are the SET list, which rewrites cityid too, and place 7
    // is the WHERE key, so cityid is bound twice.
    statement.bindLong(1, model.getCityid());
    statement.bindLong(2, model.getId());
    statement.bindLong(3, model.getIndexid());
    statement.bindLong(4, model.getParent_id());
    statement.bindStringOrNull(5, model.getRegion_name());
    statement.bindLong(6, model.getRegion_type());
    statement.bindLong(7, model.getCityid());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CityDB model) {
    statement.bindLong(1, model.getCityid());
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `CityDB`(`id`,`indexid`,`parent_id`,`region_name`,`region_type`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CityDB`(`cityid`,`id`,`indexid`,`parent_id`,`region_name`,`region_type`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CityDB` SET `cityid`=?,`id`=?,`indexid`=?,`parent_id`=?,`region_name`=?,`region_type`=? WHERE `cityid`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CityDB` WHERE `cityid`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes a repeat run a no-op once the table is there.
    return "CREATE TABLE IF NOT EXISTS `CityDB`(`cityid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `indexid` INTEGER, `parent_id` INTEGER, `region_name` TEXT, `region_type` INTEGER)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CityDB model) {
    // Columns are read by name, so their order in the cursor doesn't matter; a missing or null
    // integer becomes 0 and a missing string becomes null.
    model.setCityid(cursor.getIntOrDefault("cityid"));
    model.setId(cursor.getIntOrDefault("id"));
    model.setIndexid(cursor.getIntOrDefault("indexid"));
    model.setParent_id(cursor.getIntOrDefault("parent_id"));
    model.setRegion_name(cursor.getStringOrDefault("region_name"));
    model.setRegion_type(cursor.getIntOrDefault("region_type"));
  }

  @Override
  public final boolean exists(CityDB model, DatabaseWrapper wrapper) {
    // A key of 0 or less means the model was never saved, so false is returned without querying;
    // otherwise it counts rows whose cityid matches.
    return model.getCityid() > 0 && SQLite.selectCountOf()
    .from(CityDB.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CityDB model) {
    // A single equality on cityid, used by exists and by DBFlow to pick out this model's row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(cityid.eq(model.getCityid()));
    return clause;
  }
}
