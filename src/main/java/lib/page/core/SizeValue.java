/*
 * Models a size as either a percentage or a fixed value, each wrapping a template object that does
 * its own hashing and JSON output. Parsing reads the JSON "type" field to pick a variant, and for
 * other type values falls back to a template parser found in the parsing context. hash and toJson
 * both dispatch on the concrete variant, and hash stores its first result in hashCache.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Reflection;

import org.json.JSONException;
import org.json.JSONObject;

/** A size given either as a percentage or as a fixed value. */
public  abstract  class SizeValue implements Hashable,JsonSerializable  {
    public static final  Parser Companion = new Parser() ;
    public static final   Function2  PARSER = ParserFunction.INSTANCE  ;
    /**
     * Holds the computed hash; null means it has not been computed yet.
     */
    public  Integer hashCache;

	public  SizeValue(){
	}

    public static  class PercentageSize extends SizeValue {
		public final  PercentageTemplate percentageValue;
		public PercentageSize(PercentageTemplate value){
			super();
			Intrinsics.checkNotNullParameter(value, "value");
			percentageValue = value;
		}

		public PercentageTemplate getPercentageValue(){
			return this.percentageValue;
		}
	}

    public static  class FixedSize extends SizeValue {
		public final  FixedValueTemplate fixedValue ;
		public FixedSize(FixedValueTemplate value){
			super();
			Intrinsics.checkNotNullParameter(value, "value");
			fixedValue = value;
		}

		public FixedValueTemplate getFixedValue(){
			return this.fixedValue;
		}
	}

	public static final class Parser {
		
		public Parser() {}
		
		public Function2 getParser() {
			return SizeValue.getParser();
		}
		
		public SizeValue fromJson(ParsingContext env, JSONObject json){
			Intrinsics.checkNotNullParameter(env, "env");
			Intrinsics.checkNotNullParameter(json, "json");
			// Reads the type discriminator, whose value decides which parser handles the whole
			// JSON object.
			String type = (String) JsonFieldReader.read(json, "type", null, env.getLogger(), env, 2, null);
			String columnValue = "percentage";
			boolean isColumn = Intrinsics.areEqual(type, columnValue);

			SizeValue temple;
			if (isColumn) {
				PercentageTemplate param = PercentageTemplate.PARSER.fromJson(env, json);
				temple = new PercentageSize(param);
			} else {
				columnValue = "fixed";
				boolean isText = Intrinsics.areEqual(type, columnValue);
				if (isText) {
					FixedValueTemplate param = FixedValueTemplate.PARSER.fromJson(env, json);
					temple = new FixedSize(param);
				} else {
					// For any type other than "percentage" or "fixed", the context's template
					// registry is asked. Its result is used only if it is a TemplateParser;
					// otherwise an unexpected-value error naming "type" is thrown.
					JsonSerializable2 resolved = env.getTemplates().resolve(type, json);
					TemplateParser paser = (resolved instanceof TemplateParser) ? (TemplateParser) resolved : null;
					if (paser == null) {
						throw ParsingErrors.unexpectedValue(json, "type", type);
					}
					temple = paser.fromJson(env, json);
				}
			}
			return temple;
		}			

	}
    
    @Override
    public int hash() {
		Integer _hashCache = hashCache;
		// Once cached, the wrapped value is not hashed again, so later changes to it would not
		// change the result.
		if (_hashCache != null) {
            return _hashCache.intValue();
		}
        // Mixes in the runtime class's hash. For example, a class hash of 100 plus a wrapped value
        // hash of 7 gives 107.
        int hc = Reflection.getOrCreateKotlinClass(getClass()).hashCode();
		int hashCache ;
        if (this instanceof PercentageSize) {
            hashCache = hc + ((PercentageSize) this).getPercentageValue().hash();
		} 
		else if (this instanceof FixedSize) {
            hashCache = hc + ((FixedSize) this).getFixedValue().hash();
		} 
		else {
            // Reached only by a subclass that is neither of the two variants.
            throw new NoWhenBranchMatchedException();
		}
        this.hashCache = hashCache;
        return hashCache;
	}
    
    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json;
		if (this instanceof PercentageSize) {
            // Returns the wrapped template's JSON directly, with no outer wrapper object.
            json = ((PercentageSize) this).getPercentageValue().toJson();
		} 
		else if (this instanceof FixedSize) {
            json = ((FixedSize) this).getFixedValue().toJson();
		} 
		else {
            // As in hash, only a subclass outside the two variants reaches this branch.
            throw new NoWhenBranchMatchedException();
		}
        return json;
	}
    
    public static final Function2 getParser() {
        return PARSER;
	}
    
}
