package com.mivaro.snlive.chat.parse;

import com.mivaro.snlive.chat.LocalMsgDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** How messages are parsed: the worker that parses, the body reader, the parse methods and the filters. */
public class ParseConfig {
    private final LocalMsgDispatcher localMsgDispatcher;
    private final ParseBody parseBody;
    private final List<ParseMethodSupplier> parseMethodSuppliers;
    private final List<ParseFilter> filters = new CopyOnWriteArrayList<>();

    private ParseConfig(Builder builder) {
        localMsgDispatcher = builder.localMsgDispatcher != null ? builder.localMsgDispatcher : new LocalMsgDispatcher();
        parseBody = builder.parseBody != null ? builder.parseBody : new RawParseBody();
        parseMethodSuppliers = builder.parseMethodSuppliers != null ? builder.parseMethodSuppliers
                : new ArrayList<ParseMethodSupplier>();
    }

    public void addFilter(ParseFilter filter) {
        if (filter != null && !filters.contains(filter)) {
            filters.add(filter);
        }
    }

    public void removeFilter(ParseFilter filter) {
        filters.remove(filter);
    }

    LocalMsgDispatcher getLocalMsgDispatcher() {
        return localMsgDispatcher;
    }

    ParseBody getParseBody() {
        return parseBody;
    }

    List<ParseMethodSupplier> getParseMethodSuppliers() {
        return parseMethodSuppliers;
    }

    List<ParseFilter> getFilters() {
        return filters;
    }

    public static class Builder {
        private LocalMsgDispatcher localMsgDispatcher;
        private ParseBody parseBody;
        private List<ParseMethodSupplier> parseMethodSuppliers;

        public Builder setLocalMsgDispatcher(LocalMsgDispatcher localMsgDispatcher) {
            this.localMsgDispatcher = localMsgDispatcher;
            return this;
        }

        public Builder setParseBody(ParseBody parseBody) {
            this.parseBody = parseBody;
            return this;
        }

        public Builder setParseMethodSuppliers(List<ParseMethodSupplier> parseMethodSuppliers) {
            this.parseMethodSuppliers = parseMethodSuppliers;
            return this;
        }

        public ParseConfig build() {
            return new ParseConfig(this);
        }
    }
}
