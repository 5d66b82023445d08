/*
 * Abstract base holding a public name; subclasses build their JSON through encode().
 */
package emst.evolution.json;

import org.json.simple.JSONObject;

public abstract class JSONManager
{
    public String name;

    public JSONManager( String name )
    {
        this.name = name;
    }

    public abstract JSONObject encode();
}
